/*
 * Hosts the app's floating overlay window as a lifecycle-aware service driven by three LiveDataBus
 * channels. One toggles the view's visibility, one adds or removes the window and records that in
 * MyApplication.hasFloatWindow, and one brings MainActivity forward. The window manager and view
 * are created only when a show request arrives, and all three observers are tied to the service's
 * lifecycle.
 */
package cn.cydarel.edriver.floatwindow

import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams

import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData

import cn.cydarel.edriver.MainActivity
import cn.cydarel.edriver.MyApplication
import cn.cydarel.edriver.R
import cn.cydarel.edriver.util.LiveDataBus

import com.common.frameworklib.util.CommonUtils

class SuspendwindowService : LifecycleService() {
    /**
     * Assigned only in showWindow; until then any access throws, which the try blocks around
     * removeView absorb.
     */
    private lateinit var windowManager: WindowManager

    private var floatRootView: View? = null //悬浮窗View
    override fun onCreate() {
        super.onCreate()
        initObserve()
    }

    private fun initObserve() {
        val showCall: MutableLiveData<Boolean> = LiveDataBus.get()
            .with("is_visible", Boolean::class.java)
        // Only hides or shows an existing view and does nothing before a window has been created.
        showCall.observe(this) { aBoolean: Boolean? ->
            if (floatRootView != null) {
                floatRootView!!.visibility = if (aBoolean!!) View.VISIBLE else View.GONE
            }
        }

        val showFloatWindow: MutableLiveData<Boolean> = LiveDataBus.get()
            .with("is_show_float_window", Boolean::class.java)
        showFloatWindow.observe(this) { isShow: Boolean ->
            if (isShow) {
                try {
                    // Drops the window from an earlier show so a repeated true does not stack a
                    // second overlay; before the first show this throws and is ignored.
                    windowManager.removeView(floatRootView)
                } catch (e: Exception) {
                }
                MyApplication.hasFloatWindow = true
                showWindow()
            } else {
                MyApplication.hasFloatWindow = false
                // A non-null window token means the view is still attached, so removeView is only
                // attempted on a live window.
                if (!CommonUtils.isNull(floatRootView) &&
                    !CommonUtils.isNull(floatRootView?.windowToken)
                ) {
                    if (!CommonUtils.isNull(windowManager)) {
                        windowManager.removeView(floatRootView)
                    }
                }
            }
        }

        val startMainActivity: MutableLiveData<Boolean> = LiveDataBus.get()
            .with("start_main_activity", Boolean::class.java)
        startMainActivity.observe(this) {
            val intent = Intent(this, MainActivity::class.java)
            // NEW_TASK is needed to start an activity from a service context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }


    private fun showWindow() {
        //=======手动添加ROOT view并实现手指移动效果
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val wl = LayoutParams()
        wl.type =
            if (Build.VERSION.SDK_INT >= 26) LayoutParams.TYPE_APPLICATION_OVERLAY else LayoutParams.TYPE_SYSTEM_ALERT
        wl.format = PixelFormat.RGBA_8888
        wl.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL xor LayoutParams.FLAG_NOT_FOCUSABLE
        wl.width = LayoutParams.WRAP_CONTENT
        wl.height = LayoutParams.WRAP_CONTENT
        wl.gravity = Gravity.TOP or Gravity.LEFT
        // WRAP_CONTENT is negative, so on a 1080 px wide screen x = 540 − (−1) = 541, which puts
        // the top-left corner near the centre.
        wl.x = displayMetrics.widthPixels / 2 - wl.width / 2
        wl.y = displayMetrics.heightPixels / 2 - wl.height / 2

        floatRootView = LayoutInflater.from(this).inflate(R.layout.activity_float_item, null)
        floatRootView?.setOnTouchListener(ItemViewTouchListener(wl, windowManager))
        windowManager.addView(floatRootView, wl)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            windowManager.removeView(floatRootView)
        } catch (e: Exception) {
        }
    }
}
