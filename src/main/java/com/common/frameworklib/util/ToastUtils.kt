/*
 * Shows a short toast through either a plain function or a String extension.
 */
package com.common.frameworklib.util

import android.content.Context
import android.widget.Toast

/**
 * 短时间显示一条提示
 */
fun toastMsg(msg: String?, context: Context) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

/**
 * 同 [toastMsg]，以要显示的文字为接收者
 */
@JvmName("toastMsgOf")
fun String?.toastMsg(context: Context) {
    toastMsg(this, context)
}
