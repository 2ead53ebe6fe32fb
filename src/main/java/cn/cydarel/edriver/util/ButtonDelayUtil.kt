package cn.cydarel.edriver.util

import android.os.SystemClock

/**
 * Guards against repeated taps: a click counts only when at least [MIN_CLICK_DELAY_TIME] ms have
 * passed since the last click that counted.
 */
object ButtonDelayUtil {

    private const val MIN_CLICK_DELAY_TIME = 1000L

    /** Time of the last accepted click; null until the first one. */
    private var lastClickTime: Long? = null

    /**
     * Returns true for a click that comes too soon after the last accepted one (the caller then
     * ignores it); otherwise records this click and returns false.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < MIN_CLICK_DELAY_TIME) {
            return true
        }
        lastClickTime = now
        return false
    }
}
