/*
 * A frame with take-photo, select-picture and cancel buttons inflated from a layout; each click
 * forwards to an empty protected hook that subclasses override. The button labels come from
 * getTakeText and getSelectPictureText, which the constructor calls. Overrides of those getters
 * therefore run before subclass fields are initialized and must not rely on them. setTakePhoto and
 * setSelectPhoto change the labels afterwards.
 */
package cn.cydarel.edriver.qc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.cydarel.edriver.R;

public class PictureSelectView extends FrameLayout {
    private TextView takePhotoView;
    private TextView selectPictureView;

    public PictureSelectView(Context context) {
        this(context, null);
    }

    public PictureSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_picture_select, this);

        takePhotoView = findViewById(R.id.take_photo);
        takePhotoView.setText(getTakeText());
        takePhotoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });

        selectPictureView = findViewById(R.id.select_picture);
        selectPictureView.setText(getSelectPictureText());
        selectPictureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelectView.this.selectPicture();
            }
        });

        TextView cancelView = findViewById(R.id.picture_cancel);
        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    public void setTakePhoto(final String str) {
        takePhotoView.setText(str);
    }

    public void setSelectPhoto(final String str) {
        selectPictureView.setText(str);
    }

    /**
     * The default label is read from resources through MainUtil, which requires setApplication to
     * have run.
     */
    protected String getTakeText() {
        return MainUtil.getString(R.string.take_photo);
    }

    protected String getSelectPictureText() {
        return MainUtil.getString(R.string.select_picture);
    }

    /**
     * Empty by default; subclasses supply the take-photo action here, as selectPicture and cancel
     * do for the other two buttons.
     */
    protected void takePhoto() {
    }

    protected void selectPicture() {
    }

    protected void cancel() {
    }

}
