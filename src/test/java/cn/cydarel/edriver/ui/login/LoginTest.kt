/*
 * Tests the SMS-code login screen, which the password screen's switch opens after finishing
 * itself. One test walks the get-code button through its 60-second countdown, then a wrong code,
 * then a refused server reply. A right code then stores a token and leads an account without a
 * password to SettingPasswordActivity, and the test finally calls the app's own api service with
 * that token. The other test checks that a malformed phone is refused before any code is
 * requested, and that a short code keeps login disabled.
 */
package cn.cydarel.edriver.ui.login

import android.os.Looper
import android.view.View
import android.widget.EditText

import cn.cydarel.edriver.AppTest
import cn.cydarel.edriver.MyApplication
import cn.cydarel.edriver.R
import cn.cydarel.edriver.net.RetrofitHelper

import java.time.Duration

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J4: SMS-code login (LoginActivity, LoginViewModel.getAuthCode / login). */
class LoginTest : AppTest() {

    /** The code-login screen, as the password screen's switch opens it. */
    private fun codeLoginScreen(): LoginActivity {
        val passwordScreen = Screens.open<AccountPasswordActivity> { AccountPasswordActivity.open(it) }
        Screens.click(passwordScreen, R.id.auth_code_login)
        // The switch replaces the password screen rather than stacking on it, so it must be
        // finishing before the code screen is built from its intent.
        assertTrue(passwordScreen.isFinishing)
        return Screens.next(passwordScreen)
    }

    @Test
    fun codeLoginWithoutPasswordGoesToSetPasswordThenMyInfo() {
        val screen = codeLoginScreen()
        val getCode = screen.findViewById<View>(R.id.get_auth_code)
        Screens.type(screen, R.id.phone, "13800000010")
        getCode.performClick()
        waitFor { Screens.toast() == "验证码已发送" }
        val code = server.lastSmsCode("13800000010", "LOGIN_REG")!!
        // Right after sending, the label reads 60 seconds and the button is not clickable. One
        // second later it reads 59, and 59 more seconds restore the get-code label and
        // clickability: 60 ticks of one second.
        assertEquals("60秒后重新获取", Screens.text(screen, R.id.get_auth_code))
        assertFalse(getCode.isClickable)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("59秒后重新获取", Screens.text(screen, R.id.get_auth_code))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertEquals(screen.getString(R.string.get_auth_code), Screens.text(screen, R.id.get_auth_code))
        assertTrue(getCode.isClickable)

        // Types 2222 if the real code is 1111, else 1111, so the typed code is surely wrong.
        Screens.type(screen, R.id.auth_code, if (code == "1111") "2222" else "1111")
        Screens.click(screen, R.id.login)
        waitFor { Screens.toast() == "验证码错误" }
        assertFalse(screen.isFinishing)

        // the server down: the failure is shown, no crash
        server.refuse("/taxi-driver/auth/mobile")
        Screens.type(screen, R.id.auth_code, code)
        Screens.click(screen, R.id.login)
        waitFor { Screens.toast() == "HTTP 503 Server Error" }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loading).visibility)
        server.refuse(null)

        // The right code is still in the field from the refused attempt, so one click now logs in.
        Screens.click(screen, R.id.login)
        waitFor { screen.isFinishing && !MyApplication.instance.mmkv.getString("access_token").isNullOrEmpty() }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SettingPasswordActivity::class.java.name, next.component!!.className)
        assertEquals("setting_password", next.getStringExtra("type"))

        // Issue 9: the app's own RetrofitHelper/ApiService reaches my info with the stored token.
        val me = runBlocking { RetrofitHelper.apiService.getMySelfInfo() }
        assertEquals(0, me.code)
        assertEquals("13800000010", me.data!!.driverPhone)
    }

    @Test
    fun formChecksBeforeAnyCode() {
        val screen = codeLoginScreen()
        val phone = screen.findViewById<EditText>(R.id.phone)
        val authCode = screen.findViewById<EditText>(R.id.auth_code)
        assertFalse(screen.findViewById<View>(R.id.login).isEnabled)

        // Ten digits are one short, so the get-code click toasts and sets the invalid-username
        // error on the field. The server records no code for that number.
        phone.setText("1380000001")
        Screens.click(screen, R.id.get_auth_code)
        assertEquals(screen.getString(R.string.invalid_username), Screens.toast())
        assertEquals(screen.getString(R.string.invalid_username), phone.error)
        assertNull(server.lastSmsCode("1380000001", "LOGIN_REG"))

        phone.setText("13900000000")
        // A three-digit code gets its own error while the corrected phone loses its error, and
        // login stays disabled.
        authCode.setText("123")
        assertNull(phone.error)
        assertEquals(screen.getString(R.string.invalid_auth_code), authCode.error)
        assertFalse(screen.findViewById<View>(R.id.login).isEnabled)
    }
}
