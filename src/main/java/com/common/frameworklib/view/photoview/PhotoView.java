/*
 * Zoomable image view that draws through a matrix built from two parts. A base matrix fits the
 * drawable centred inside the padding, and a user matrix carries the pinch, double-tap and drag
 * changes. Every change goes through applyMatrix, which pulls the image back so that it is centred
 * or covers the view, and then installs base followed by user as the image matrix. Setting a
 * drawable or changing the view size rebuilds the base matrix and clears the user zoom. Each touch
 * goes to a scale detector and to a gesture detector, and a confirmed single tap becomes
 * performClick.
 */
package com.common.frameworklib.view.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放的图片：双指缩放、双击放大/还原、放大后拖动，单击触发 OnClickListener
 */
public class PhotoView extends AppCompatImageView {
    /**
     * Both scales are relative to the fitted size, which is what getScale reports.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /** Fits the drawable centred in the view. */
    private final Matrix baseMatrix = new Matrix();
    /** The user's zoom and pan on top of baseMatrix. */
    private final Matrix suppMatrix = new Matrix();
    /**
     * Reused scratch matrix, so no Matrix is allocated for each gesture step.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch array that getScale reads suppMatrix into.
     */
    private final float[] values = new float[9];

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(@NonNull Context context) {
        this(context, null);
    }

    public PhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The MATRIX scale type makes the view draw with the matrix passed to setImageMatrix.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Keeps the zoom between fit size and MAX_SCALE.
                if (scale * factor < 1f) {
                    // Example: at scale 1.5, a pinch factor of 0.5 would give 0.75, so the factor
                    // becomes 1/1.5 ≈ 0.667 and the zoom lands exactly on 1.
                    factor = 1f / scale;
                } else if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                }
                // Scaling around the focus point keeps the spot between the fingers fixed on
                // screen.
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                // Drags are ignored during a pinch, so the two gestures never both move the image.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                // The scroll distances are the previous position minus the current one, so they
                // are negated to move the image with the finger.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                // Zoomed in: back to fit size; at fit size: zoom in around the tapped point.
                float scale = getScale();
                // Example: at scale 3 the target is 1 and the factor is 1/3. At scale 1 the factor
                // is 2.
                float target = scale > 1f ? 1f : DOUBLE_TAP_SCALE;
                suppMatrix.postScale(target / scale, target / scale, e.getX(), e.getY());
                // Scaling around the tap point can leave gaps at the edges, so applyMatrix
                // recentres or clamps the image.
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // Resetting here and in onSizeChanged covers both orders: a drawable set before layout
        // leaves the base matrix as identity until a size arrives.
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a drawable, touch handling falls back to the ordinary ImageView.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // The event is always consumed, so the rest of the gesture keeps coming to this view.
        return true;
    }

    /**
     * Current zoom relative to the fitted size (1 = fitted).
     */
    public float getScale() {
        suppMatrix.getValues(values);
        // Only the x scale is read. Every user change is either a uniform scale or a translation,
        // so the y scale is equal, and the base matrix is left out, so 1 means fitted.
        return values[Matrix.MSCALE_X];
    }

    private void resetMatrix() {
        if (suppMatrix == null) {
            // Called by the super constructor for an android:src, before the fields exist.
            return;
        }
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        suppMatrix.reset();
        // With no drawable, a zero-sized content area or no intrinsic size (a colour drawable
        // reports -1), the base matrix stays identity.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + viewWidth, getPaddingTop() + viewHeight);
            // CENTER keeps the aspect ratio and fits the whole image. For example, 2000x1000 in a
            // 1000x1000 area scales by 0.5 and sits 250 px below the top padding.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /**
     * Keeps the image from leaving gaps at the edges: a side smaller than the view is centred, a
     * larger one may not be dragged past the view's border.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The mapped rect is where the image lands on screen after both matrices.
            drawMatrix.mapRect(rect);
            float dx = 0;
            float dy = 0;
            int width = getWidth();
            int height = getHeight();
            if (rect.width() <= width) {
                // Example: view width 1000 and an image rect 600 wide at left 100 give dx = (1000
                // − 600) / 2 − 100 = 100, which moves the left edge to 200.
                dx = (width - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < width) {
                dx = width - rect.right;
            }
            if (rect.height() <= height) {
                dy = (height - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < height) {
                dy = height - rect.bottom;
            }
            // The correction is stored in suppMatrix, so it persists into the next gesture.
            suppMatrix.postTranslate(dx, dy);
        }
        // The matrix is rebuilt because the one computed above lacks the correction that was just
        // applied.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }
}
