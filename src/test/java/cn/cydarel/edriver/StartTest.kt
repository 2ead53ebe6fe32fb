package cn.cydarel.edriver

import android.os.Looper

import cn.cydarel.edriver.ui.PermissionSettingActivity

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J1: the app starts, the splash counts down and goes on by first run and token. */
class StartTest : AppTest() {

    @Test
    fun splashCountdownLeadsToPermissionSettingOnFirstRun() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(MyApplication.instance.mmkv.getBoolean("first_login", true))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(PermissionSettingActivity::class.java.name, nextStarted(splash))
        assertTrue(splash.isFinishing)
    }
}
