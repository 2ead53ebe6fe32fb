/*
 * Stateless Android helpers: a transparent status bar that content draws beneath, the dialer
 * prefilled with a number, clipboard copy with a toast, a null test and a password pattern check.
 * Each helper works on its own.
 */
package com.common.frameworklib.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import com.common.commonlibrary.R

object CommonUtils {

    /**
     * 沉浸式状态栏：内容延伸到透明的状态栏下面
     */
    fun immersiveStatusBar(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps the
        // insets steady. The translucent flag is cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS added so
        // the transparent statusBarColor takes effect.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 打开拨号界面并填入号码，由用户确认拨打（不需要 CALL_PHONE 权限）
     */
    fun callPhone(context: Context, phone: String?) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        // A context that is not an Activity has no task to launch into, so NEW_TASK is added only
        // in that case.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 复制文字到剪贴板并提示
     */
    fun copyText(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        Toast.makeText(context, R.string.copy_success, Toast.LENGTH_SHORT).show()
    }

    fun isNull(obj: Any?): Boolean {
        return obj == null
    }

    /**
     * 密码为6-16位字母或数字
     */
    fun isPasswordValid(password: String): Boolean {
        // For example, "abc123" passes, while "abc12" (five characters) and "abc_123" (underscore)
        // fail.
        return password.matches(Regex("^[A-Za-z0-9]{6,16}$"))
    }
}
