/*
 * Vertical picker that draws a list of strings around a single scroll offset in pixels. The item
 * nearest the offset sits in the middle row, and the other items fade with their distance from it.
 * Touch moves change the offset directly. On release, either a fling whose end is rounded onto an
 * item or a short snap runs through the Scroller, and computeScroll copies the Scroller's position
 * into the offset each frame. When the motion ends, settle turns the offset into an index and
 * notifies the listener only if the index changed.
 */
package com.common.frameworklib.view.wheelview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.commonlibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：竖直排列的文字项，拖动或快速滑动后停在某一项上，中间一项为选中项
 */
public class WheelView extends View {

    public interface OnWheelChangedListener {
        /**
         * Called when the wheel comes to rest on another item after a drag or fling; not called
         * by {@link #setSelectedIndex}.
         */
        void onWheelSelected(WheelView wheelView, int index);
    }

    /**
     * Holds its own copy of the strings passed to setItems, so later changes to the caller's list
     * do not show here.
     */
    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int textColor;
    /** Odd, so one item sits in the middle. */
    private final int showCount;
    private final int velocityUnits;
    private final int itemHeight;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    /** Scroll position in pixels; item i is centred when it equals i * itemHeight. */
    private int scrollOffset;
    /**
     * Changes only in setSelectedIndex and settle, so it does not follow a drag until the wheel
     * comes to rest.
     */
    private int selectedIndex;
    private float lastY;
    /**
     * Obtained on the first event of a gesture and recycled on up or cancel.
     */
    private VelocityTracker velocityTracker;
    private OnWheelChangedListener listener;

    public WheelView(@NonNull Context context) {
        this(context, null);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unset attributes fall back to the theme (e.g. the WheelDialog style), then to these
        // defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView, defStyleAttr, 0);
        float textSize = a.getDimension(R.styleable.WheelView_wheelTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textColor = a.getColor(R.styleable.WheelView_wheelTextColor, 0xFF333333);
        int count = a.getInt(R.styleable.WheelView_wheelShowCount, 5);
        // An even count is raised by one (4 gives 5), so equal numbers of rows lie above and below
        // the middle one.
        showCount = count % 2 == 0 ? count + 1 : count;
        int verticalSpace = a.getDimensionPixelSize(R.styleable.WheelView_wheelItemVerticalSpace,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
        velocityUnits = a.getInt(R.styleable.WheelView_wheelVelocityUnits, 1000);
        a.recycle();

        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Example: ascent −15, descent 4 and 16 px of spacing give 19 + 16 = 35 px. The floor of 1
        // keeps the later divisions by itemHeight away from zero.
        itemHeight = Math.max(1, (int) Math.ceil(fm.descent - fm.ascent) + verticalSpace);

        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setItems(List<String> newItems) {
        items.clear();
        items.addAll(newItems);
        // Clamps the previous index into the new list and moves the offset to it. For an empty
        // list, min gives −1 and max then gives 0.
        setSelectedIndex(selectedIndex);
        // The measured width depends on the longest item, so the view needs a new layout.
        requestLayout();
    }

    /**
     * Moves to the item at once (clamped into the list) without notifying the listener.
     */
    public void setSelectedIndex(int index) {
        // Stops any running fling or snap first; otherwise computeScroll would overwrite the new
        // offset and settle could report a different item.
        scroller.forceFinished(true);
        selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
        scrollOffset = selectedIndex * itemHeight;
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxTextWidth = 0;
        for (String item : items) {
            maxTextWidth = Math.max(maxTextWidth, paint.measureText(item));
        }
        int width = (int) Math.ceil(maxTextWidth) + getPaddingLeft() + getPaddingRight();
        // The height holds showCount rows, so the middle row sits at the vertical centre.
        int height = itemHeight * showCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        int half = showCount / 2;
        // The nearest item to the centre. One extra item beyond each half is drawn to cover rows
        // that are partly visible while scrolling, e.g. half 2 and middle 3 draw items 0 to 6,
        // clamped to the list.
        int middle = Math.round((float) scrollOffset / itemHeight);
        int first = Math.max(0, middle - half - 1);
        int last = Math.min(items.size() - 1, middle + half + 1);
        int baseAlpha = Color.alpha(textColor);
        for (int i = first; i <= last; i++) {
            // At offset i * itemHeight, item i's centre lies exactly on centerY, and larger
            // offsets move it upward.
            float itemCenterY = centerY + i * itemHeight - scrollOffset;
            // Items fade with their distance from the middle row.
            float distance = Math.abs(itemCenterY - centerY) / itemHeight;
            // With half = 2: the middle row has full alpha, the next row 2/3, two rows away 1/3,
            // and three rows away 0.
            float fraction = Math.max(0f, 1f - distance / (half + 1));
            paint.setColor(textColor);
            paint.setAlpha((int) (baseAlpha * fraction));
            // drawText takes a baseline, so subtracting the mean of ascent and descent puts the
            // text's visual middle on itemCenterY.
            canvas.drawText(items.get(i), centerX, itemCenterY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the touch is not consumed, so it passes to the views underneath.
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any fling, which lets the user catch the wheel mid-motion.
                scroller.forceFinished(true);
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps scrolling parents from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger down (positive dy) lowers the offset, which brings earlier
                // items toward the middle.
                float dy = event.getY() - lastY;
                lastY = event.getY();
                scrollOffset = clampOffset(scrollOffset - (int) dy);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With units of 1000 the velocity is in pixels per second, capped at the system
                // maximum.
                velocityTracker.computeCurrentVelocity(velocityUnits, maxFlingVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocityY) > minFlingVelocity) {
                    // The velocity is negated because a downward finger means a falling offset.
                    // The fling is bounded between the first and last item.
                    scroller.fling(0, scrollOffset, 0, -velocityY, 0, 0, 0, maxOffset());
                    // The fling ends exactly on an item.
                    scroller.setFinalY(clampOffset(Math.round((float) scroller.getFinalY() / itemHeight) * itemHeight));
                    invalidate();
                } else {
                    // A slow release snaps to the nearest item instead.
                    snap();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // True while the Scroller is animating. Each frame takes its position and asks for another
        // frame, and settle runs on the frame where the animation finishes.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            if (scroller.isFinished()) {
                settle();
            }
            postInvalidateOnAnimation();
        }
    }

    private void snap() {
        // Example: itemHeight 35 and offset 52 give 52/35 ≈ 1.49, which rounds to 1, so the target
        // is 35 and the snap animates −17 px over 200 ms.
        int target = clampOffset(Math.round((float) scrollOffset / itemHeight) * itemHeight);
        if (target == scrollOffset) {
            // The offset is already aligned, so no animation is needed and the index is settled at
            // once.
            settle();
        } else {
            scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 200);
            invalidate();
        }
    }

    private void settle() {
        // Example: offset 105 with itemHeight 35 gives index 3.
        int index = Math.max(0, Math.min(Math.round((float) scrollOffset / itemHeight), items.size() - 1));
        // The listener hears only real changes, so dragging back to the same item reports nothing.
        if (index != selectedIndex) {
            selectedIndex = index;
            if (listener != null) {
                listener.onWheelSelected(this, index);
            }
        }
    }

    private int maxOffset() {
        // The offset of the last item. It is 0 for an empty or single-item list.
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    private int clampOffset(int offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }
}
