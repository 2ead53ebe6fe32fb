package cn.cydarel.edriver

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.Looper
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import cn.cydarel.edriver.ui.home.HomeFragment
import cn.cydarel.edriver.ui.home.HomeViewModel
import cn.cydarel.edriver.util.LiveDataBus

import com.chad.library.adapter.base.BaseQuickAdapter

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController

/**
 * Helpers of the driving tests (main screen, home, order trip, floating window, keep-alive):
 * screens they start are torn down after each test, and the process-wide order socket closed,
 * so nothing of one test reacts to the bus in the next.
 */
abstract class DrivingTest : AppTest() {
    private val activities = ArrayList<ActivityController<*>>()
    private val services = ArrayList<ServiceController<*>>()

    @After
    fun tearDownScreens() {
        activities.reversed().filter { !it.get().isDestroyed }.forEach { runCatching { it.pause().stop().destroy() } }
        services.reversed().forEach { runCatching { it.destroy() } }
    }

    /** Starts [type] through its whole start-up, as the system would for [intent]. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { activities.add(it) }.get()

    /** Ends [activity] as the system would once it finished or was closed. */
    fun destroy(activity: Activity) {
        activities.first { it.get() === activity }.pause().stop().destroy()
    }

    /** Creates and starts [type] as startService/startForegroundService would. */
    fun <T : Service> startService(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildService(type, intent).create().startCommand(0, 1).also { services.add(it) }.get()

    /** Every activity intent [activity] started since the last call, oldest first. */
    fun startedIntents(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /** The class names (or actions, for intents without one) [activity] started. */
    fun started(activity: Activity): List<String?> =
        startedIntents(activity).map { it.component?.className ?: it.action }

    /** The fragment the main screen's navigation host shows. */
    fun shownFragment(main: FragmentActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Waits for the home screen's first work-state answer, which starts or stops the order socket. */
    fun waitForWorkState(main: FragmentActivity) = waitFor {
        (shownFragment(main) as? HomeFragment)?.let { ViewModelProvider(it)[HomeViewModel::class.java].driverState.value } != null
    }

    /** The rows of the list in [root] (without the load-more row). */
    fun listSize(root: View): Int =
        (root.findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<*, *>).data.size

    /** Lays [list] out as a 1080x1920 screen would, scrolled to [position], and returns that row. */
    fun row(list: RecyclerView, position: Int): View {
        fun layout() {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        layout()
        list.scrollToPosition(position)
        layout()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Calls the backend stand-in as the signed-in driver (or as the account of [phone]). */
    fun api(path: String, body: String? = null, phone: String? = null): JSONObject {
        val token = if (phone != null) server.issueToken(phone)
        else MyApplication.instance.mmkv.getString("access_token", "")
        val request = Request.Builder().url(server.url() + path.removePrefix("/"))
            .header("Authorization", token ?: "")
            .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }
            .build()
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }

    /** The application as the app sees it. */
    val app get() = RuntimeEnvironment.getApplication()
}
