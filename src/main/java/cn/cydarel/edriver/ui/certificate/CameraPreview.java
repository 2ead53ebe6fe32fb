/*
 * Fills the whole frame with a CameraX PreviewView and a MaskView, and adds two text labels built
 * in code. A title sits above the mask's frame rectangle and a hint sits below it. onLayout reads
 * maskView.getFrameRect() on each pass, so the labels follow wherever the mask draws its frame.
 * setMaskType makes all overlays visible, sets the title and mask type, then redraws.
 * getDisplayView exposes the PreviewView so a camera preview can be bound to it.
 */
package cn.cydarel.edriver.ui.certificate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import cn.cydarel.edriver.R;
import cn.cydarel.edriver.qc.MainUtil;

public class CameraPreview extends FrameLayout {
    private PreviewView displayView;
    private MaskView maskView;
    private TextView typeView;
    private TextView hintView;

    public CameraPreview(@NonNull Context context) {
        this(context, null);
    }

    public CameraPreview(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraPreview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_carmera_preview, this);
        displayView = findViewById(R.id.preview_view);
        maskView = findViewById(R.id.mask_view);
        // Both labels share this WRAP_CONTENT params object, so their measured sizes are their
        // text sizes, which onLayout uses.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        typeView = new TextView(context);
        typeView.setLayoutParams(layoutParams);
        addView(typeView);
        typeView.setTextColor(MainUtil.getColor(R.color.color_main));
        // setTextSize(float) reads its argument in sp.
        typeView.setTextSize(MainUtil.getSp(MainUtil.getDimension(R.dimen.sp16)));

        hintView = new TextView(context);
        hintView.setLayoutParams(layoutParams);
        addView(hintView);
        hintView.setText(MainUtil.getString(R.string.hint_mask_view));
        hintView.setTextColor(MainUtil.getColor(R.color.color_BCBCBC));
        hintView.setTextSize(MainUtil.getSp(MainUtil.getDimension(R.dimen.sp14)));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Preview and mask fill this view in local coordinates. right - left and bottom - top
        // convert the parent-relative box into a width and a height.
        displayView.layout(0, 0, right - left, bottom - top);
        maskView.layout(0, 0, right - left, bottom - top);

        // Centres the hint horizontally; for example, a width of 1080 and a hint width of 400 give
        // left = 340. Its top sits dp25 below the frame's bottom edge.
        int toastW = hintView.getMeasuredWidth();
        int toastH = hintView.getMeasuredHeight();
        int toastL = (getWidth() - toastW) / 2;
        int toastT = maskView.getFrameRect().bottom + MainUtil.dp2px(MainUtil.getDp(MainUtil.getDimension(R.dimen.dp25)));
        int toastR = toastW + toastL;
        int toastB = toastH + toastT;

        //topView
        int topW = typeView.getMeasuredWidth();
        int topH = typeView.getMeasuredHeight();
        // The title's bottom sits dp35 above the frame's top edge, and its top is that bottom
        // minus the title's measured height.
        int topB = maskView.getFrameRect().top - MainUtil.dp2px(MainUtil.getDp(MainUtil.getDimension(R.dimen.dp35)));
        int topL = (getWidth() - typeView.getMeasuredWidth()) / 2;
        int topR = topL + topW;
        int topT = topB - topH;

        // Uses the measured sizes from FrameLayout's inherited measure pass.
        typeView.layout(topL, topT, topR, topB);
        hintView.layout(toastL, toastT, toastR, toastB);
    }

    public PreviewView getDisplayView() {
        return displayView;
    }


    /**
     * typeStrId is a string resource id for the title. maskType is passed to MaskView.
     */
    public void setMaskType(int maskType, int typeStrId, int showToastType) {
        maskView.setVisibility(View.VISIBLE);
        typeView.setVisibility(View.VISIBLE);
        hintView.setVisibility(View.VISIBLE);
        typeView.setText(MainUtil.getString(typeStrId));
        maskView.setMaskType(maskType);
        // Redraws both the mask and this view, so the new frame and the labels appear together.
        maskView.invalidate();
        invalidate();
    }

    public void clearMaskView() {

    }
}
