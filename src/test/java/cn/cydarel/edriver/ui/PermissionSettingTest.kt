/*
 * Drives the first-run permission screen in two cases. With every listed permission granted, it
 * checks the tip text and its bold spans, the jump to the app's system settings page, and the next
 * button, which clears the first-login flag and opens the login screen. With CAMERA withheld, it
 * answers the screen's permission request with a denial and checks the toast that names it.
 */
package cn.cydarel.edriver.ui

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView

import cn.cydarel.edriver.AppTest
import cn.cydarel.edriver.MyApplication
import cn.cydarel.edriver.R
import cn.cydarel.edriver.ui.login.AccountPasswordActivity
import cn.cydarel.edriver.ui.login.Screens

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J2: the first-run permission screen: tips, the app's settings page, next -> login. */
class PermissionSettingTest : AppTest() {

    /**
     * Granted on the application shadow before the screen opens; the second test leaves CAMERA out
     * of this list, so the screen's request must include it.
     */
    private val asked = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE
    )

    @Test
    fun tipsSettingsPageAndNextToLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked)
        val screen = Screens.open<PermissionSettingActivity> { PermissionSettingActivity.open(it) }

        val tips = screen.findViewById<TextView>(R.id.tip_tv).text as Spanned
        for (part in listOf(screen.getString(R.string.location), screen.getString(R.string.location_tip),
                screen.getString(R.string.background_setting), "后台弹窗权限")) {
            assertTrue(part, tips.contains(part))
        }
        // Only BOLD StyleSpans count, and the expected list follows the order getSpans returns
        // them in, so the three phrases must keep that order.
        val bold = tips.getSpans(0, tips.length, StyleSpan::class.java).filter { it.style == Typeface.BOLD }
        assertEquals(listOf("定位权限", "后台运行", "后台弹窗权限"),
            bold.map { tips.substring(tips.getSpanStart(it), tips.getSpanEnd(it)) })

        Screens.click(screen, R.id.setting_tv)
        val settings = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent must point at this app's own package URI, so a changed application
        // id fails here.
        assertEquals("package:cn.cydarel.edriver", settings.data.toString())

        Screens.click(screen, R.id.next_tv)
        // The default of true means this passes only if the next button stored false under
        // first_login.
        assertFalse(MyApplication.instance.mmkv.getBoolean("first_login", true))
        assertEquals(AccountPasswordActivity::class.java.name, nextStarted(screen))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun refusedPermissionIsNamed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.filter { it != Manifest.permission.CAMERA }.toTypedArray())
        val screen = Screens.open<Activity> { PermissionSettingActivity.open(it) }
        // Runs pending main-looper work so the screen's permission request has been made before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(screen).lastRequestedPermission
        assertTrue(Manifest.permission.CAMERA in request.requestedPermissions)
        // The result is handed back manually: each requested permission maps to GRANTED except
        // CAMERA, which maps to DENIED, keeping the request's order.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            request.requestedPermissions.map {
                if (it == Manifest.permission.CAMERA) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED
            }.toIntArray())
        waitFor { Screens.toast() != null }
        // The toast lists only the denied permissions in list form, here a single CAMERA entry.
        assertEquals("以下权限被拒绝: [android.permission.CAMERA]", Screens.toast())
    }
}
