/*
 * Tests password login on AccountPasswordActivity, whose injected api and view model factory come
 * from Hilt. The form enables login only when both the phone and the password pass their checks. A
 * right password stores a token and leads to MainActivity, or to CertificateUploadActivity for an
 * account whose certificates were rejected. A wrong password shows the server's error and leaves
 * no token.
 */
package cn.cydarel.edriver.ui.login

import android.widget.EditText

import cn.cydarel.edriver.AppTest
import cn.cydarel.edriver.MainActivity
import cn.cydarel.edriver.MyApplication
import cn.cydarel.edriver.R
import cn.cydarel.edriver.net.RetrofitHelper
import cn.cydarel.edriver.ui.certificate.CertificateUploadActivity

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J3: password login (AccountPasswordActivity, LoginViewModel.accountPasswordLogin). */
class PasswordTest : AppTest() {

    /**
     * Each call starts a fresh login screen from a plain host activity.
     */
    private fun loginScreen() = Screens.open<AccountPasswordActivity> { AccountPasswordActivity.open(it) }

    private fun token() = MyApplication.instance.mmkv.getString("access_token")

    @Test
    fun rightPasswordStoresTokenAndGoesOnByAuthState() {
        val screen = loginScreen()
        // Issue 4: Hilt fills BaseActivity's @Inject field and makes the `by viewModels()` model.
        assertSame(RetrofitHelper.apiService, screen.api)
        assertTrue(screen.defaultViewModelProviderFactory is HiltViewModelFactory)

        Screens.type(screen, R.id.phone, "13800000002")
        Screens.type(screen, R.id.password, "Abc12345")
        assertTrue(screen.findViewById<android.view.View>(R.id.login).isEnabled)
        Screens.click(screen, R.id.login)
        waitFor { screen.isFinishing && !token().isNullOrEmpty() }
        // nextStarted, from AppTest, gives the class name of the screen started after login.
        assertEquals(MainActivity::class.java.name, nextStarted(screen))

        // certificates rejected (authStatus 1): upload them again
        val rejected = loginScreen()
        Screens.type(rejected, R.id.phone, "13800000009")
        Screens.type(rejected, R.id.password, "Abc12345")
        Screens.click(rejected, R.id.login)
        waitFor { rejected.isFinishing }
        val next = shadowOf(rejected).nextStartedActivity
        assertEquals(CertificateUploadActivity::class.java.name, next.component!!.className)
        assertEquals("upload_certificate", next.getStringExtra("intent_type"))
    }

    @Test
    fun formChecksAndWrongPassword() {
        val screen = loginScreen()
        val phone = screen.findViewById<EditText>(R.id.phone)
        val password = screen.findViewById<EditText>(R.id.password)
        val login = screen.findViewById<android.view.View>(R.id.login)
        assertFalse(login.isEnabled)

        // Ten digits fail the phone check even with a good password, so login stays disabled.
        phone.setText("1380000000")
        password.setText("Abc12345")
        assertEquals(screen.getString(R.string.invalid_username), phone.error)
        assertFalse(login.isEnabled)

        phone.setText("13800000002")
        // A three-letter password fails its check, and the corrected phone's error is cleared.
        password.setText("abc")
        assertNull(phone.error)
        assertEquals(screen.getString(R.string.invalid_password), password.error)
        assertFalse(login.isEnabled)

        // A well-formed but wrong password enables login. Only the server rejects it; the screen
        // stays and no token is stored.
        password.setText("Abc99999")
        assertTrue(login.isEnabled)
        login.performClick()
        // Waits for any toast before checking its text, so a different failure shows up as a text
        // mismatch, not a timeout.
        waitFor { Screens.toast() != null }
        assertEquals("账号或密码错误", Screens.toast())
        assertFalse(screen.isFinishing)
        assertTrue(token().isNullOrEmpty())
    }
}
