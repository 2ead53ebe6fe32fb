/*
 * Shows one image in a zoomable PhotoDraweeView and reports a tap on the photo through the finish
 * listener. setData treats strings starting with "http" (https included) as URLs and anything else
 * as a local file path, then replaces the view's controller. Empty or null data leaves the current
 * image in place.
 */
package cn.cydarel.edriver.qc;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.cydarel.edriver.R;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import me.relex.photodraweeview.OnPhotoTapListener;
import me.relex.photodraweeview.PhotoDraweeView;

public class PreviewPicView extends FrameLayout implements BaseView<String> {
    private PhotoDraweeView photoDraweeView;
    /**
     * Called with the tapped view on each photo tap; while it is null, taps are ignored.
     */
    private View.OnClickListener onFinishListener;

    public PreviewPicView(@NonNull Context context) {
        this(context, null);
    }

    public PreviewPicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewPicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_preview, this);

        photoDraweeView = findViewById(R.id.photoView);
        initEvent();
    }

    private void initEvent() {
        photoDraweeView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (null != onFinishListener) {
                    onFinishListener.onClick(view);
                }
            }
        });
    }

    @Override
    public void setData(String data) {
        if(!TextUtils.isEmpty(data)) {
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            if (data.startsWith("http")) {
                builder.setUri(data);
            } else {
                builder.setUri(new Uri.Builder()
                        .scheme("file")
                        .path(data)
                        .build());
            }

            // Passing the old controller lets Fresco reuse it instead of creating a new one.
            builder.setOldController(photoDraweeView.getController());
            builder.setControllerListener(new BaseControllerListener<ImageInfo>(){
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    // When the final image arrives, its pixel width and height go to update so
                    // zooming works from the real image size; a null image info is skipped.
                    if (imageInfo != null && null != photoDraweeView) {
                        photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                    }
                }
            });
            photoDraweeView.setController(builder.build());
        }
    }

    public void setOnFinishListener(OnClickListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }
}
