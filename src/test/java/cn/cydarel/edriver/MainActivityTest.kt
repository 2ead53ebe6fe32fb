/*
 * Drives MainActivity after signIn with phone numbers whose accounts answer differently, using the
 * server helper to seed orders, refuse paths and count open sockets. Tests cover the start-up of
 * an approved driver and the auth-state dialog of the others. They also cover opening the detail
 * of an order in progress and the order socket following start_websocket and stop_websocket on
 * LiveDataBus and closing on destroy. Further tests check the spoken work state and the mic_key
 * switch, a refused server, HeaderInterceptor on a bodiless answer, and the relaunch of
 * SplashActivity when the token is rejected.
 */
package cn.cydarel.edriver

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import cn.cydarel.edriver.net.HeaderInterceptor
import cn.cydarel.edriver.ui.certificate.CertificateUploadActivity
import cn.cydarel.edriver.ui.home.HomeFragment
import cn.cydarel.edriver.ui.home.TakeOrderDetailActivity
import cn.cydarel.edriver.ui.me.DashboardFragment
import cn.cydarel.edriver.util.LiveDataBus

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welranor.keeplive.service.LocalService

import kotlinx.coroutines.job

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowTextToSpeech

/** J8: the main screen. */
class MainActivityTest : DrivingTest() {

    @Test
    fun approvedDriverGetsHomeAndMeTabsPermissionsKeepAliveAndWakeLock() {
        signIn("13800000002")
        val main = launch(MainActivity::class.java)
        // Waits until HomeFragment is shown and listSize reports 5 entries for its view.
        waitFor { shownFragment(main) is HomeFragment && listSize(shownFragment(main)!!.requireView()) == 5 }

        // approved: no auth-state dialog, and no detail screen (no order in progress)
        assertNull(ShadowDialog.getLatestDialog())
        val asked = shadowOf(main).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        // not whitelisted yet: asks for it, then starts the keep-alive service
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, started(main)[0])
        // Drains every service start and keeps the class names, so LocalService may sit among
        // others.
        val services = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()
        assertTrue(services.toString(), services.contains(LocalService::class.java.name))
        val lock = ShadowPowerManager.getLatestWakeLock()
        assertTrue(lock.isHeld)
        // The tag identifies the wake lock as the keep-alive one.
        assertEquals("KeepLive:WakeLock", shadowOf(lock).tag)

        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // Setting selectedItemId runs the navigation listener as a tap would, and waitFor lets the
        // fragment transaction settle.
        nav.selectedItemId = R.id.navigation_dashboard
        waitFor { shownFragment(main) is DashboardFragment }
        nav.selectedItemId = R.id.navigation_home
        waitFor { shownFragment(main) is HomeFragment }
    }

    @Test
    fun authStateDialogLeadsByState() {
        // phone, message, whether the button leads to the certificate upload
        val cases = listOf(
            Triple("13800000010", "未提交资料，请提交", true),
            Triple("13800000005", "资料审核中，请耐心等待", false),
            Triple("13800000009", "资料审核未通过，请重新提交", true),
        )
        for ((phone, message, toUpload) in cases) {
            signIn(phone)
            val main = launch(MainActivity::class.java)
            // Waits for the dialog with this case's message, since getLatestDialog may still
            // return the previous iteration's dialog.
            waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.msg)?.text == message }
            val dialog = ShadowDialog.getLatestDialog()
            started(main)
            dialog.findViewById<TextView>(R.id.btn_auth).performClick()
            assertFalse(dialog.isShowing)
            // Every case finishes main, and only the upload cases also start
            // CertificateUploadActivity.
            assertTrue(main.isFinishing)
            val next = startedIntents(main).firstOrNull()
            if (toUpload) {
                assertEquals(CertificateUploadActivity::class.java.name, next?.component?.className)
            } else {
                assertNull(next)
            }
        }
    }

    @Test
    fun incompleteOrderOpensItsDetail() {
        signIn("13800000002")
        val orderId = server.openOrderIds()[0]
        // Accepts the first open order through the API, so the driver has an order in progress;
        // code 0 means the call succeeded.
        assertEquals(0, api("taxi-driver/order/receive/$orderId", "{}").getInt("code"))
        val main = launch(MainActivity::class.java)
        // Main finishes once it has opened the order's detail.
        waitFor { main.isFinishing }
        val detail = startedIntents(main).first { it.component?.className == TakeOrderDetailActivity::class.java.name }
        // The detail must carry the same order, as an OrderInfo under INTENT_DATA.
        assertEquals(orderId, detail.getParcelableExtra<cn.cydarel.edriver.data.model.OrderInfo>(BaseActivity.INTENT_DATA)!!.orderId)
    }

    @Test
    fun orderSocketFollowsTheBusAndWorkStateIsSpoken() {
        signIn("13800000002")
        val main = launch(MainActivity::class.java)
        waitForWorkState(main)
        // postValue delivers on the main thread later, so the socket count is polled.
        LiveDataBus.get().with("start_websocket", Boolean::class.java).postValue(true)
        waitFor { server.openSocketCount("13800000002") == 1 }
        LiveDataBus.get().with("stop_websocket", Boolean::class.java).postValue(true)
        waitFor { server.openSocketCount("13800000002") == 0 }

        main.findViewById<TextView>(R.id.work_state).performClick()
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // Calls the init listener with SUCCESS, as a ready engine would, so the work-state text is
        // spoken.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("停单中", shadowOf(tts).lastSpokenText)
        // the voice switched off: nothing more is read
        MyApplication.instance.mmkv.putBoolean("mic_key", false)
        shadowOf(tts).clearLastSpokenText()
        // speak() is called directly after mic_key is set to false, and nothing may be spoken.
        main.speak()
        assertNull(shadowOf(tts).lastSpokenText)

        LiveDataBus.get().with("start_websocket", Boolean::class.java).postValue(true)
        waitFor { server.openSocketCount("13800000002") == 1 }
        // Destroying main must close the open socket and release the wake lock.
        destroy(main)
        waitFor { server.openSocketCount("13800000002") == 0 }
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
    }

    @Test
    fun serverDownLeavesTheMainScreenOpen() {
        signIn("13800000002")
        // Refuses every request whose path starts with /taxi-driver/.
        server.refuse("/taxi-driver/")
        val main = launch(MainActivity::class.java)
        waitForWorkState(main)
        // Waits until the lifecycleScope has no child jobs left, meaning every request has ended.
        // Only then is it checked that nothing closed the screen or showed a dialog.
        waitFor { main.lifecycleScope.coroutineContext.job.children.none() }
        assertFalse(main.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun answerWithoutBodyPassesTheHeaderCheck() {
        // An empty MockResponse answers 200 with no body.
        val web = MockWebServer().apply { enqueue(MockResponse()) }
        val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build()
        client.newCall(Request.Builder().url(web.url("/")).build()).execute().use { assertEquals(200, it.code) }
        web.shutdown()
    }

    @Test
    fun expiredTokenIsClearedAndTheAppRelaunched() {
        signIn("13800000002")
        // A token value the server rejects.
        MyApplication.instance.mmkv.putString("access_token", "expired")
        launch(MainActivity::class.java)
        waitFor { MyApplication.instance.mmkv.getString("access_token", "").isNullOrEmpty() }
        val relaunch = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == SplashActivity::class.java.name }
        // Masks both bits, so both must be set while other flags may also be present.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            relaunch.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
