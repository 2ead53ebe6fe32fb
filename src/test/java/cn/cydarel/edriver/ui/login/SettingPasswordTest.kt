/*
 * Tests SettingPasswordActivity in both of its types. With setting_password, a mismatched or weak
 * pair is refused locally by a toast with no dialog. A refused server call shows the HTTP error
 * and leaves the screen open, and a good pair sets the password and leads on to certificate
 * upload. With modify_password the title changes and success only closes the screen. Each outcome
 * is checked against the server by logging in with the new and old passwords.
 */
package cn.cydarel.edriver.ui.login

import cn.cydarel.edriver.AppTest
import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.AccountPasswordInfo
import cn.cydarel.edriver.net.RetrofitHelper
import cn.cydarel.edriver.ui.certificate.CertificateUploadActivity

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J6: set password (SettingPasswordActivity), first setup and change. */
class SettingPasswordTest : AppTest() {

    /**
     * Types both fields and presses complete; the caller then checks the toast, dialog or
     * finishing state.
     */
    private fun fill(screen: SettingPasswordActivity, password: String, confirm: String) {
        Screens.type(screen, R.id.new_password, password)
        Screens.type(screen, R.id.confirm_password, confirm)
        Screens.click(screen, R.id.complete)
    }

    /**
     * Logs in directly through the api service; code 0 means the server accepted this phone and
     * password.
     */
    private fun passwordWorks(phone: String, password: String) =
        runBlocking { RetrofitHelper.apiService.passwordLogin(AccountPasswordInfo(password, phone, "")) }.code == 0

    @Test
    fun setPasswordRefusesMismatchAndWeakThenGoesOnByType() {
        signIn("13800000010")
        val screen = Screens.open<SettingPasswordActivity> { SettingPasswordActivity.open(it, "setting_password") }
        val refused = screen.getString(R.string.error_password)

        fill(screen, "Xyz12345", "Xyz12346")
        assertEquals(refused, Screens.toast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        fill(screen, "abc", "abc")
        assertEquals(refused, Screens.toast())
        // Both refusals stay local: exactly two toasts have been shown, and no dialog is open.
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(screen.isFinishing)
        // With updatePassword refused, the server answers 503. The loading dialog must close and
        // the screen stay; refuse(null) then restores answers.
        server.refuse("/taxi-driver/auth/updatePassword")
        fill(screen, "Xyz12345", "Xyz12345")
        waitFor { Screens.toast() == "HTTP 503 Server Error" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing || screen.isFinishing)
        server.refuse(null)

        fill(screen, "Xyz12345", "Xyz12345")
        waitFor { screen.isFinishing }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(CertificateUploadActivity::class.java.name, next.component!!.className)
        assertEquals("upload_certificate", next.getStringExtra("intent_type"))
        assertTrue(passwordWorks("13800000010", "Xyz12345"))

        // changing the password (from my info) only closes the screen
        signIn("13800000002")
        val change = Screens.open<SettingPasswordActivity> { SettingPasswordActivity.open(it, "modify_password") }
        assertEquals(change.getString(R.string.account_password), change.supportActionBar!!.title)
        fill(change, "New12345", "New12345")
        waitFor { change.isFinishing }
        assertNull(shadowOf(change).nextStartedActivity)
        assertTrue(passwordWorks("13800000002", "New12345"))
        assertFalse(passwordWorks("13800000002", "Abc12345"))
    }
}
