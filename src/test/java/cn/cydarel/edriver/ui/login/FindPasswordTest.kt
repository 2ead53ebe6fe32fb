/*
 * Drives the find-password screen in its two modes against AppTest's server, waiting on results
 * with waitFor. Opened from the login screen's forgot-password link, it sends a LOST_PASS code and
 * refuses a wrong code. On the right code it stores a token and hands over to
 * SettingPasswordActivity with type setting_password. Opened with modify_phone after signIn, it
 * refuses a phone already in use and sends a CHANGE_PHONE code instead. It then clears the token
 * and relaunches SplashActivity with a cleared task. The checks read the screen through Screens
 * and the server's issued codes and tokens, so the steps must run in the order written.
 */
package cn.cydarel.edriver.ui.login

import android.content.Intent
import android.os.Looper
import android.view.View

import cn.cydarel.edriver.AppTest
import cn.cydarel.edriver.MyApplication
import cn.cydarel.edriver.R
import cn.cydarel.edriver.SplashActivity

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J5: find password and change phone (FindPasswordActivity). */
class FindPasswordTest : AppTest() {

    /**
     * Reads the token the app keeps in MMKV. Null or empty means no one is signed in; the phone
     * change leaves an empty string rather than removing the key.
     */
    private fun token() = MyApplication.instance.mmkv.getString("access_token")

    @Test
    fun findPasswordVerifiesCodeThenSetsPassword() {
        val login = Screens.open<AccountPasswordActivity> { AccountPasswordActivity.open(it) }
        Screens.click(login, R.id.forgot_password)
        val screen = Screens.next<FindPasswordActivity>(login)

        // With both fields empty, next shows the missing-input toast at once and sends nothing, so
        // no waitFor is needed here.
        Screens.click(screen, R.id.next)
        assertEquals("请输入手机号或者验证码", Screens.toast())

        Screens.type(screen, R.id.phone, "13800000002")
        Screens.click(screen, R.id.get_auth_code)
        waitFor { Screens.toast() == "验证码已发送" }
        val code = server.lastSmsCode("13800000002", "LOST_PASS")!!
        // The countdown starts at 60 when a code is sent. One second of main-looper time ticks it
        // to 59, and the button stays unclickable meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("59秒后重新获取", Screens.text(screen, R.id.get_auth_code))
        assertFalse(screen.findViewById<View>(R.id.get_auth_code).isClickable)

        // Picks a code that surely differs from the issued one: 2222 if the server sent 1111,
        // otherwise 1111.
        Screens.type(screen, R.id.auth_code, if (code == "1111") "2222" else "1111")
        Screens.click(screen, R.id.next)
        waitFor { Screens.toast() == "验证码错误" }
        assertFalse(screen.isFinishing)
        assertTrue(token().isNullOrEmpty())

        Screens.type(screen, R.id.auth_code, code)
        Screens.click(screen, R.id.next)
        waitFor { screen.isFinishing }
        assertFalse(token().isNullOrEmpty())
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SettingPasswordActivity::class.java.name, next.component!!.className)
        assertEquals("setting_password", next.getStringExtra("type"))
    }

    @Test
    fun changePhoneClearsTokenAndRelaunches() {
        signIn("13800000002")
        val screen = Screens.open<FindPasswordActivity> { FindPasswordActivity.open(it, "modify_phone") }
        assertEquals(screen.getString(R.string.modify_phone), screen.supportActionBar!!.title)
        assertEquals(screen.getString(R.string.ok), Screens.text(screen, R.id.next))

        // a phone another driver has is refused
        Screens.type(screen, R.id.phone, "13800000003")
        Screens.type(screen, R.id.auth_code, "1234")
        Screens.click(screen, R.id.next)
        waitFor { Screens.toast() == "该手机号已被注册" }
        assertFalse(token().isNullOrEmpty())

        Screens.type(screen, R.id.phone, "13900000001")
        Screens.click(screen, R.id.get_auth_code)
        waitFor { Screens.toast() == "验证码已发送" }
        // The code is found only under CHANGE_PHONE, not LOST_PASS, which shows the screen's mode
        // chose the SMS type.
        assertNull(server.lastSmsCode("13900000001", "LOST_PASS"))
        Screens.type(screen, R.id.auth_code, server.lastSmsCode("13900000001", "CHANGE_PHONE")!!)
        Screens.click(screen, R.id.next)
        waitFor { Screens.toast() == "手机号修改成功，请重新登录" }
        assertEquals("", token())
        val relaunch = shadowOf(screen).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, relaunch.component!!.className)
        assertTrue(relaunch.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // After the change the server issues a token to the new phone and none to the old one.
        assertNotNull(server.issueToken("13900000001"))
        assertNull(server.issueToken("13800000002"))
    }
}
