/*
 * Opens the system app-details settings page for this app. NEW_TASK lets any Context start it.
 */
package com.common.frameworklib.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 跳转到本应用的系统设置页（应用详情），用户在那里开启权限
 */
object PermissionPageManagement {

    fun goToSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
