package cn.cydarel.edriver.ui.certificate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Dims the camera preview around a frame that the certificate should fill. The frame is centred,
 * 90% of the width, in the 1.6 : 1 shape of a card; the mask type is the certificate slot.
 */
public class MaskView extends View {
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frameRect = new Rect();
    private int maskType;

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
    }

    public void setMaskType(int maskType) {
        this.maskType = maskType;
    }

    /** The frame in this view's coordinates, valid once the view is laid out. */
    public Rect getFrameRect() {
        int w = getWidth();
        int h = getHeight();
        int frameW = w * 9 / 10;
        int frameH = (int) (frameW / 1.6f);
        frameRect.set((w - frameW) / 2, (h - frameH) / 2, (w + frameW) / 2, (h + frameH) / 2);
        return frameRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect r = getFrameRect();
        canvas.drawRect(0, 0, getWidth(), r.top, maskPaint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, maskPaint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, maskPaint);
        canvas.drawRect(r, framePaint);
    }
}
