/*
 * Drags a floating overlay window with the finger and treats a nearly still touch as a tap that
 * opens MainActivity. Each move changes the shared LayoutParams in place and pushes them back
 * through updateViewLayout.
 */
package cn.cydarel.edriver.floatwindow

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import cn.cydarel.edriver.MainActivity

import kotlin.math.abs

/**
 * 实现移动效果
 */
class ItemViewTouchListener : View.OnTouchListener {
    val wl: WindowManager.LayoutParams
    val windowManager: WindowManager
    private var x = 0
    private var y = 0
    private var startX = 0
    private var startY = 0

    constructor(wl: WindowManager.LayoutParams, windowManager: WindowManager) {
        this.wl = wl
        this.windowManager = windowManager
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                x = motionEvent.rawX.toInt()
                y = motionEvent.rawY.toInt()
                startX = x
                startY = y
            }

            // Adds only the change since the previous event, so a rawX going from 100 to 130 moves
            // the window 30 px right.
            MotionEvent.ACTION_MOVE -> {
                val x2 = motionEvent.rawX.toInt()
                val y2 = motionEvent.rawY.toInt()
                val dx = x2 - x
                val dy = y2 - y
                x = x2
                y = y2
                wl.x += dx
                wl.y += dy
                windowManager?.updateViewLayout(view, wl)
            }

            // x and y last changed on DOWN or MOVE, so this compares where the drag ended with
            // where it began.
            MotionEvent.ACTION_UP ->                 //移动距离小于10判断为点击
                if (abs(x - startX) < 10 && abs(y - startY) < 10) {
                    val intent = Intent(view.context, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    view.context.startActivity(intent)
                }

        }
        // Returning false leaves the event unconsumed.
        return false
    }
}
