/*
 * Thin wrappers over android.util.Log; callers omitting a tag log under LogUtils.
 */
package com.core.utils

import android.util.Log

object LogUtils {
    private const val TAG = "LogUtils"

    fun d(tag: String = TAG, msg: String) {
        Log.d(tag, msg)
    }

    fun e(tag: String = TAG, msg: String) {
        Log.e(tag, msg)
    }
}
