package cn.cydarel.edriver.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The id the login requests send as the device's identifier (phoneMac).
 */
object DeviceIdUtil {

    /**
     * Returns the device's ANDROID_ID, or "" when the system has none.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: ""
    }
}
