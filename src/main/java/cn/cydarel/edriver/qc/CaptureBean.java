package cn.cydarel.edriver.qc;

/**
 * One certificate photo on its way to the server: the slot it belongs to (a REQUEST_* or
 * SELECT_PICK_* code), the local file path and, once uploaded, the returned url. Serializable
 * through QCBaseBean, so it can travel as an intent extra.
 */
public class CaptureBean extends QCBaseBean {

    private int type;

    private String path;

    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
