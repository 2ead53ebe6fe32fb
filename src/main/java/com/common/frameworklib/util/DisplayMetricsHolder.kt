/*
 * Caches two copies of the display metrics, taken on the first call only: the window metrics from
 * the context's resources and the real screen size, which includes the system bars. Later calls
 * return at once, so the values stay those of the first call.
 */
package com.common.frameworklib.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * 保存屏幕和窗口的 DisplayMetrics，只初始化一次
 */
object DisplayMetricsHolder {

    var windowDisplayMetrics: DisplayMetrics? = null
        private set

    var screenDisplayMetrics: DisplayMetrics? = null
        private set

    fun initDisplayMetricsIfNotInitialized(context: Context) {
        // The screen field is assigned last, so it serves as the initialised marker.
        if (screenDisplayMetrics != null) return
        val displayMetrics = context.resources.displayMetrics
        windowDisplayMetrics = DisplayMetrics().apply { setTo(displayMetrics) }
        // Real metrics include the system bars, which the window metrics leave out.
        val screen = DisplayMetrics().apply { setTo(displayMetrics) }
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getRealMetrics(screen)
        screenDisplayMetrics = screen
    }
}
