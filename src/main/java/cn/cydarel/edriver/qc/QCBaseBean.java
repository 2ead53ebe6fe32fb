/*
 * Serializable base model holding a public view type, an optional extra string and a selected
 * flag, all inherited by subclasses.
 */
package cn.cydarel.edriver.qc;

import java.io.Serializable;

public class QCBaseBean implements Serializable {

    public int viewType;

    private String qcExtra;

    private boolean isViewSelect;

    public String getQcExtra() {
        return qcExtra;
    }

    public void setQcExtra(String qcExtra) {
        this.qcExtra = qcExtra;
    }

    public boolean isViewSelect() {
        return isViewSelect;
    }

    public void setViewSelect(boolean viewSelect) {
        isViewSelect = viewSelect;
    }
}
