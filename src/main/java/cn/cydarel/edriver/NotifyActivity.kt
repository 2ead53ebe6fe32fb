/*
 * Acts as a relay screen: each incoming intent, from first creation or from onNewIntent, is handed
 * to the static onHandler and the activity then finishes itself. The callback is installed by the
 * application, which makes it relaunch the main screen.
 */
package cn.cydarel.edriver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

/**
 *
 * 描述：中转 Activity，将收到的 intent 交给 onHandler 后关闭
 */

class NotifyActivity : Activity() {
    companion object {
        /**
         * When null, intents are dropped, but the activity still finishes.
         */
        var onHandler: ((Context, Intent) -> Unit)? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // FLAG_SECURE blocks screenshots and display on non-secure screens while this activity
            // exists.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
            handleIntent(intent)
        } catch (e: Throwable) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        try {
            super.onNewIntent(intent)
            handleIntent(intent)
        } catch (e: Throwable) {
            finish()
        }

    }

    /**
     * 传递intent到 主页面
     */
    private fun handleIntent(intent: Intent?) {
        try {
            //启动跳转页面
            if (intent != null) {
                // Receives the application context, so any activity the handler starts needs
                // FLAG_ACTIVITY_NEW_TASK.
                onHandler?.invoke(applicationContext, intent)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Runs whether the handler succeeded, threw, or the intent was null.
        finish()
    }

}
