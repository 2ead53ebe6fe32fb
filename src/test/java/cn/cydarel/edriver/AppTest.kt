package cn.cydarel.edriver

import android.app.Activity
import android.os.Looper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import cn.cydarel.edriver.net.RetrofitHelper
import cn.cydarel.edriver.util.LiveDataBus

import driverservice.DriverService

import okhttp3.OkHttpClient

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

import retrofit2.Retrofit

/**
 * Base of the app's tests: the backend stand-in runs in-process (one per test JVM, its state
 * seeded anew before each test) and the app's base-URL setting points at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val server: DriverService by lazy {
            DriverService.start(0).also { System.setProperty("edriver.base.url", it.url()) }
        }
    }

    @Before
    fun startServer() {
        server.reset()
    }

    /**
     * The order socket and the bus are process-wide: close the socket and deliver what the app
     * posted (a post left pending on a bus key would swallow the later ones). The app's calls still
     * in flight end first, so that none reaches the stand-in after the next test has reset it.
     */
    @After
    fun settleProcessState() {
        shadowOf(Looper.getMainLooper()).idle()
        endAppCalls()
        closeOrderSocket()
        crashes().firstOrNull()?.let { throw AssertionError("the app crashed", it) }
    }

    /**
     * A worker's post that lands after a test ended stays pending for good once the looper is
     * reset, and LiveData then swallows every later post on that key: drop such leftovers. The
     * screens and services an earlier test built are never destroyed, so their bus observers stay
     * active (an order detail's cancel_order keeps the socket open): drop those too.
     */
    @Before
    fun freeProcessState() {
        val bus = LiveDataBus::class.java.getDeclaredField("bus").apply { isAccessible = true }.get(LiveDataBus.get()) as Map<*, *>
        val pending = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
        val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        synchronized(bus) { bus.values.toList() }.forEach { data ->
            pending.set(data, notSet)
            val owners = (observers.get(data) as Iterable<*>).mapNotNull { entry ->
                val wrapper = (entry as Map.Entry<*, *>).value!!
                wrapper.javaClass.declaredFields.find { it.name == "mOwner" }?.apply { isAccessible = true }?.get(wrapper)
            }
            owners.forEach { (data as LiveData<*>).removeObservers(it as LifecycleOwner) }
        }
        closeOrderSocket()
    }

    /**
     * Waits until the app's client runs no call and the coroutine workers that start its calls are
     * parked, in a few looks in a row (a worker may be about to start one).
     */
    private fun endAppCalls() {
        val retrofit = RetrofitHelper::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.get(null) as Retrofit?
        val dispatcher = (retrofit?.callFactory() as OkHttpClient?)?.dispatcher ?: return
        var quiet = 0
        waitFor {
            val workersParked = Thread.getAllStackTraces().keys.filter { it.name.startsWith("DefaultDispatcher-worker") }
                .all { it.state == Thread.State.WAITING || it.state == Thread.State.TIMED_WAITING }
            if (dispatcher.runningCallsCount() == 0 && workersParked) quiet++ else quiet = 0
            quiet > 5
        }
    }

    private fun closeOrderSocket() {
        runCatching { LiveDataBus.get().with("stop_websocket", Boolean::class.java).value = true }
    }

    /** What the app left uncaught on any thread (a crash on a device), as its crash handler logged it. */
    fun crashes(): List<Throwable> = ShadowLog.getLogsForTag("CrashHandler").map { it.throwable }

    /** Runs the main looper until [done] holds, letting background calls to the server finish. */
    fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not reached in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /** Signs the seeded account of [phone] in, as a login would (token stored, first run done). */
    fun signIn(phone: String) {
        MyApplication.instance.mmkv.putBoolean("first_login", false)
        MyApplication.instance.mmkv.putString("access_token", server.issueToken(phone))
    }

    /** The next activity the app started, as its class name. */
    fun nextStarted(activity: Activity): String? =
        shadowOf(activity).nextStartedActivity?.component?.className
}
