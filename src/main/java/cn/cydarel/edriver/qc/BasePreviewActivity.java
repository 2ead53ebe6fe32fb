/*
 * Full-screen image preview screen. It reads the URL string passed under the url extra, gives it
 * to the layout's PreviewPicView, and closes the activity when that view reports finish.
 */
package cn.cydarel.edriver.qc;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.cydarel.edriver.R;

public class BasePreviewActivity extends Activity {
    /**
     * Intent extra key under which callers must put the image URL. If the extra is missing,
     * getStringExtra returns null and that null is what setData receives.
     */
    public static final String INTENT_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        PreviewPicView pv = findViewById(R.id.preview_view);
        pv.setData(getIntent().getStringExtra(INTENT_URL));
        pv.setOnFinishListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Returns a colour resource id, not a resolved colour value; subclasses may override it.
     */
    protected int getMainColor() {
        return R.color.black;
    }
}
