/*
 * Checks the application's setup first: Fresco is initialised, the default uncaught handler is the
 * library's instance, and NotifyActivity.onHandler is set. It then checks that the splash's skip
 * button routes by token. Without signIn it goes to AccountPasswordActivity, and after signIn it
 * goes to MainActivity.
 */
package cn.cydarel.edriver

import android.view.View

import cn.cydarel.edriver.ui.login.AccountPasswordActivity

import com.common.frameworklib.MyUncaughtExceptionHandler
import com.facebook.drawee.backends.pipeline.Fresco

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** J1: the application's setup, and the splash's skip going to login without a token, to main with one. */
class SplashSkipTest : AppTest() {

    @Test
    fun skipGoesToLoginWithoutTokenAndToMainWithOne() {
        assertTrue(Fresco.hasBeenInitialized())
        assertSame(MyUncaughtExceptionHandler.INSTANCE, Thread.getDefaultUncaughtExceptionHandler())
        assertNotNull(NotifyActivity.onHandler)

        // With first_login false the splash does not take its first-run route, so only the token
        // decides.
        MyApplication.instance.mmkv.putBoolean("first_login", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.findViewById<View>(R.id.tv_splash_skip).performClick()
        assertEquals(AccountPasswordActivity::class.java.name, nextStarted(splash))
        assertTrue(splash.isFinishing)

        signIn("13800000002")
        // A fresh splash is built because the first one is already finishing.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        again.findViewById<View>(R.id.tv_splash_skip).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(again))
    }
}
