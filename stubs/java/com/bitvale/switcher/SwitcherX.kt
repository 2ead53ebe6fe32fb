// Stand-in for SwitcherX (com.bitvale.switcher), a two-state switch view not served by any
// registry here. A click toggles it and calls the listener; setChecked changes the state without
// calling it. It draws a rounded track and a round thumb that slides to the checked side.
package com.bitvale.switcher

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Here attrs only reaches View; unlike the library, this stub reads no switcher attributes from
 * it, so the on and off colors stay fixed.
 */
class SwitcherX @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var checked = false
    private var listener: ((checked: Boolean) -> Unit)? = null

    /** 0 is the unchecked (left) position of the thumb, 1 the checked (right) one. */
    private var thumbFraction = 0f
    private var animator: ValueAnimator? = null

    private val onColor = Color.parseColor("#48EA8B")
    private val offColor = Color.parseColor("#FF4651")
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()

    init {
        isClickable = true
        isFocusable = true
    }

    val isChecked: Boolean
        get() = checked

    fun setChecked(checked: Boolean, withAnimation: Boolean = true) {
        if (this.checked == checked) return
        this.checked = checked
        moveThumb(withAnimation)
    }

    fun setOnCheckedChangeListener(listener: (checked: Boolean) -> Unit) {
        this.listener = listener
    }

    override fun performClick(): Boolean {
        setChecked(!checked, true)
        listener?.invoke(checked)
        return super.performClick()
    }

    private fun moveThumb(withAnimation: Boolean) {
        animator?.cancel()
        val target = if (checked) 1f else 0f
        if (!withAnimation) {
            thumbFraction = target
            invalidate()
            return
        }
        animator = ValueAnimator.ofFloat(thumbFraction, target).apply {
            duration = 200L
            addUpdateListener {
                thumbFraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((60 * density).toInt(), widthMeasureSpec),
            resolveSize((32 * density).toInt(), heightMeasureSpec)
        )
    }

    /**
     * The stub draws only the track and a plain white thumb, and the track color changes at once;
     * the library's switch also draws an icon on its thumb.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        if (w <= 0f || h <= 0f) return
        val radius = h / 2f
        track.set(paddingLeft.toFloat(), paddingTop.toFloat(), paddingLeft + w, paddingTop + h)
        paint.color = if (checked) onColor else offColor
        canvas.drawRoundRect(track, radius, radius, paint)

        val inset = h * 0.12f
        val thumbRadius = radius - inset
        val left = track.left + radius
        val right = track.right - radius
        paint.color = Color.WHITE
        canvas.drawCircle(left + (right - left) * thumbFraction, track.centerY(), thumbRadius, paint)
    }
}
