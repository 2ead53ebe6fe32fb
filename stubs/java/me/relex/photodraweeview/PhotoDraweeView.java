// Stand-in for PhotoDraweeView (me.relex.photodraweeview), a zoomable Fresco SimpleDraweeView not
// served by any registry here. The photo is fitted into the view; pinch and double tap zoom it,
// dragging pans it, and a single tap on the photo calls the OnPhotoTapListener.
package me.relex.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    private static final float MIN_SCALE = 1f;
    /**
     * Double tap cycles the zoom 1 → 2 → 3 → 1 here, whereas the library's default middle zoom is
     * 1.75, not 2.
     */
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final RectF displayRect = new RectF();
    private int imageWidth;
    private int imageHeight;
    private OnPhotoTapListener onPhotoTapListener;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoDraweeView(Context context) {
        super(context);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = getScale();
                float factor = detector.getScaleFactor();
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, current * factor));
                matrix.postScale(target / current, target / current, detector.getFocusX(), detector.getFocusY());
                fixTranslation();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A flung drag stops as soon as the finger lifts here, while the library keeps
                // scrolling the photo on after a fling.
                if (getScale() > MIN_SCALE) {
                    matrix.postTranslate(-distanceX, -distanceY);
                    fixTranslation();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float current = getScale();
                float target = current < MID_SCALE ? MID_SCALE : (current < MAX_SCALE ? MAX_SCALE : MIN_SCALE);
                // The scale jumps in one step here, whereas the library animates the zoom toward
                // the tapped point.
                matrix.postScale(target / current, target / current, e.getX(), e.getY());
                fixTranslation();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onPhotoTapListener != null) {
                    RectF photo = getPhotoRect();
                    float[] point = {e.getX(), e.getY()};
                    matrix.invert(inverse);
                    inverse.mapPoints(point);
                    if (photo.contains(point[0], point[1])) {
                        onPhotoTapListener.onPhotoTap(PhotoDraweeView.this,
                                (point[0] - photo.left) / photo.width(),
                                (point[1] - photo.top) / photo.height());
                    }
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        onPhotoTapListener = listener;
    }

    /**
     * Tells the view the size of the loaded image, which decides where the fitted photo lies, and
     * resets the zoom.
     */
    public void update(int imageInfoWidth, int imageInfoHeight) {
        imageWidth = imageInfoWidth;
        imageHeight = imageInfoHeight;
        matrix.reset();
        invalidate();
    }

    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** The photo fitted into the view, before zooming. Without a known image size, the whole view. */
    private RectF getPhotoRect() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        RectF rect = new RectF(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        if (imageWidth > 0 && imageHeight > 0 && w > 0 && h > 0) {
            float fit = Math.min(w / imageWidth, h / imageHeight);
            float dw = imageWidth * fit;
            float dh = imageHeight * fit;
            rect.set(rect.centerX() - dw / 2f, rect.centerY() - dh / 2f, rect.centerX() + dw / 2f, rect.centerY() + dh / 2f);
        }
        return rect;
    }

    /** Keeps the zoomed photo over the view: centred while smaller, edges never pulled inside. */
    private void fixTranslation() {
        displayRect.set(getPhotoRect());
        matrix.mapRect(displayRect);
        float dx = 0;
        float dy = 0;
        float viewW = getWidth();
        float viewH = getHeight();
        if (displayRect.width() <= viewW) {
            dx = (viewW - displayRect.width()) / 2f - displayRect.left;
        } else if (displayRect.left > 0) {
            dx = -displayRect.left;
        } else if (displayRect.right < viewW) {
            dx = viewW - displayRect.right;
        }
        if (displayRect.height() <= viewH) {
            dy = (viewH - displayRect.height()) / 2f - displayRect.top;
        } else if (displayRect.top > 0) {
            dy = -displayRect.top;
        } else if (displayRect.bottom < viewH) {
            dy = viewH - displayRect.bottom;
        }
        matrix.postTranslate(dx, dy);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
