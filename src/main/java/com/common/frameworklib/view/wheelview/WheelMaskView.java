/*
 * Overlay that draws two horizontal 1dp lines around its vertical centre, spaced by the value
 * given to setLineSpace, to frame the selected row of a wheel placed beneath it. The line colour
 * comes from a styled attribute and defaults to light grey.
 */
package com.common.frameworklib.view.wheelview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.commonlibrary.R;

/**
 * 盖在滚轮上，在选中行的上下各画一条线；不处理触摸，事件落到下面的滚轮
 */
public class WheelMaskView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lineSpace;

    public WheelMaskView(@NonNull Context context) {
        this(context, null);
    }

    public WheelMaskView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelMaskView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelMaskView, defStyleAttr, 0);
        paint.setColor(a.getColor(R.styleable.WheelMaskView_wheelMaskLineColor, 0xFFCCCCCC));
        a.recycle();
        // A stroke of 1dp in pixels, e.g. 3 px at density 3.
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    /**
     * The distance between the two lines: the wheel's item height.
     */
    public void setLineSpace(int lineSpace) {
        this.lineSpace = lineSpace;
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // Nothing is drawn until a positive spacing is set.
        if (lineSpace <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        // Example: height 300 and spacing 50 put the lines at 125 and 175, which frames the middle
        // row of a wheel of the same height centred under the mask.
        float top = centerY - lineSpace / 2f;
        float bottom = centerY + lineSpace / 2f;
        canvas.drawLine(0, top, getWidth(), top, paint);
        canvas.drawLine(0, bottom, getWidth(), bottom, paint);
    }
}
