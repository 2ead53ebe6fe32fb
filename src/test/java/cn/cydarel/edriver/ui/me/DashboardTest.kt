/*
 * Tests the me tab of MainActivity for three accounts. A captain sees the profile, notice and
 * complaint badge, can open tools and publish a notice that reloads here, and logs out so the
 * server rejects the old token. A driver has the tools hidden, and a manager sees them but is
 * refused the captain-only ones. A last test checks that the mic switch is stored and read back on
 * a new start. openMe waits for the name to load before any check, and dashboard reaches the
 * fragment through the nav host.
 */
package cn.cydarel.edriver.ui.me

import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import cn.cydarel.edriver.AppTest
import cn.cydarel.edriver.MainActivity
import cn.cydarel.edriver.MyApplication
import cn.cydarel.edriver.R
import cn.cydarel.edriver.ui.login.AccountPasswordActivity
import cn.cydarel.edriver.ui.me.MeScreens.launch
import cn.cydarel.edriver.ui.me.MeScreens.text
import cn.cydarel.edriver.ui.me.MeScreens.toast

import com.google.android.material.badge.BadgeDrawable

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J14: the "me" tab (DashboardFragment in MainActivity). */
class DashboardTest : AppTest() {

    /** Signs [phone] in, starts the main screen and opens its "me" tab. */
    private fun openMe(phone: String): MainActivity {
        // Builds a new MainActivity on each call, so a second call reads state saved by the first.
        signIn(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.navigation_dashboard).performClick()
        // The name view exists only once the fragment is shown, and its text only after the info
        // loads, so both are waited for.
        waitFor { main.findViewById<View>(R.id.name) != null && text(main, R.id.name).isNotEmpty() }
        return main
    }

    private fun dashboard(main: MainActivity): DashboardFragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment as DashboardFragment

    private fun micIcon(main: MainActivity): Int =
        shadowOf(main.findViewById<ImageView>(R.id.mic).drawable).createdFromResId

    @Test
    fun captainSeesInfoNoticeAndBadgeGetsTheNewNoticeAndLogsOut() {
        val main = openMe("13800000001")
        assertEquals("张队长", text(main, R.id.name))
        assertEquals("120积分", text(main, R.id.integrate))
        assertEquals("京B10001", text(main, R.id.car_number))
        assertEquals("平安车队", text(main, R.id.car_team))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tools_group).visibility)
        waitFor { text(main, R.id.note) == "本周六上午9点在车队办公室召开安全例会，请各位师傅准时参加。" }
        // two unhandled complaints on the fleet's orders
        val badgeField = DashboardFragment::class.java.getDeclaredField("badge").apply { isAccessible = true }
        waitFor { runCatching { (badgeField.get(dashboard(main)) as BadgeDrawable).number == 2 }.getOrDefault(false) }

        // a captain's tool opens; publishing a notice reloads the one shown here
        main.findViewById<View>(R.id.order_setting).performClick()
        // The order-setting tool starts OrderDistanceSettingActivity for the captain.
        assertEquals(OrderDistanceSettingActivity::class.java.name, nextStarted(main))
        main.findViewById<View>(R.id.public_notice).performClick()
        // Builds the publish screen from the intent MainActivity started. Submitting a notice
        // there makes the me tab's note show it.
        val publish = launch(PublicNoticeActivity::class.java, shadowOf(main).nextStartedActivity)
        publish.findViewById<EditText>(com.common.commonlibrary.R.id.mark_edit).setText("明天全天限行，请注意安排出车。")
        publish.findViewById<View>(R.id.submit).performClick()
        waitFor { text(main, R.id.note) == "明天全天限行，请注意安排出车。" }

        // logout: the server drops the token, the login screen comes up
        val token = MyApplication.instance.mmkv.getString("access_token", null)!!
        main.findViewById<View>(R.id.btn_exit).performClick()
        waitFor { main.isFinishing }
        assertEquals(AccountPasswordActivity::class.java.name, nextStarted(main))
        assertTrue(MyApplication.instance.mmkv.getString("access_token", null).isNullOrEmpty())
        val answer = OkHttpClient().newCall(
            Request.Builder().url(server.url() + "taxi-driver/driver").header("Authorization", token).build()
        ).execute().body!!.string()
        assertEquals(401, JSONObject(answer).getInt("code"))
    }

    @Test
    fun toolsHiddenForDriversAndCaptainOnlyToolsRefuseAManager() {
        val driver = openMe("13800000002")
        assertEquals("李师傅", text(driver, R.id.name))
        assertEquals(View.GONE, driver.findViewById<View>(R.id.tools_group).visibility)
        // a reply with no info leaves the tools shown
        ViewModelProvider(dashboard(driver))[DashboardViewModel::class.java].mySelfInfo.value = null
        assertEquals(View.VISIBLE, driver.findViewById<View>(R.id.tools_group).visibility)

        val manager = openMe("13800000003")
        assertEquals(View.VISIBLE, manager.findViewById<View>(R.id.tools_group).visibility)
        // For a manager, each of the four captain-only tools shows the no-permission toast and
        // starts nothing.
        for (tool in listOf(R.id.order_setting, R.id.car_team_manager, R.id.vip_setting, R.id.order_statistics)) {
            manager.findViewById<View>(tool).performClick()
            assertEquals("您没有相关权限", toast())
            assertNull(nextStarted(manager))
        }
        // Passenger info is not refused: it opens for the manager.
        manager.findViewById<View>(R.id.passenger_info).performClick()
        assertEquals(PassengerInfoActivity::class.java.name, nextStarted(manager))
    }

    @Test
    fun micSwitchIsKeptAcrossStarts() {
        val first = openMe("13800000002")
        assertEquals(R.mipmap.voice, micIcon(first))
        first.findViewById<View>(R.id.mic).performClick()
        assertEquals(R.mipmap.close_voice, micIcon(first))

        val second = openMe("13800000002")
        assertEquals(R.mipmap.close_voice, micIcon(second))
        second.findViewById<View>(R.id.mic).performClick()
        assertEquals(R.mipmap.voice, micIcon(second))
        // After the second start's toggle back to the voice icon, the stored mic_key reads true.
        assertTrue(MyApplication.instance.mmkv.getBoolean("mic_key", false))
    }
}
