/*
 * Tests that the keep-alive service runs in the foreground with its notification, and that
 * MyApplication's run-status callback starts MainActivity only when no task is reported.
 * startKeepAlive opens MainActivity, takes the LocalService request from the application's queue
 * of started services and runs the service with it, so both tests reach the service the same way.
 * The first test then follows the notification's content intent through NotifyActivity back to
 * MainActivity. The second test puts a running task into the ActivityManager shadow before
 * startKeepAlive, so that call order matters.
 */
package cn.cydarel.edriver

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.welranor.keeplive.service.LocalService

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J13: keep-alive (KeepLive, LocalService, its notification, NotifyActivity, MyApplication's callbacks). */
class KeepLiveTest : DrivingTest() {

    /** Opens main, which starts the keep-alive service in the foreground; the system runs it. */
    private fun startKeepAlive(): LocalService {
        signIn("13800000002")
        started(launch(MainActivity::class.java))
        // Drains started services until the LocalService request. Other services started by main
        // are consumed and dropped. If no LocalService request was queued, first throws and the
        // test fails.
        val request = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == LocalService::class.java.name }
        // Runs the service with the exact request main sent, not with a freshly built intent.
        return startService(LocalService::class.java, request)
    }

    @Test
    fun foregroundNotificationAndWorkingCallbackOpenMainWhenTheAppHasNoTask() {
        val service = startKeepAlive()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("e出租", shadowOf(notification).contentTitle)
        assertEquals("运行中", shadowOf(notification).contentText)
        assertFalse(shadowOf(service).isForegroundStopped)
        // the app has no task (appRunStatus == 2): the working callback brings main up
        assertEquals(2, MyApplication.instance.appRunStatus(app, false))
        // Drains every activity started so far. The list must hold MainActivity and nothing else,
        // so any extra start also fails the assertion.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals(listOf(MainActivity::class.java.name), started.map { it.component?.className })

        // a tap on the notification goes through NotifyActivity, which hands it to main
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NotifyActivity::class.java.name, tap.component?.className)
        val notify = launch(NotifyActivity::class.java, tap)
        // NotifyActivity must already be finishing once it has handed the intent on.
        assertTrue(notify.isFinishing)
        val handedOn = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, handedOn.component?.className)
        // The mask tests only the CLEAR_TOP bit, so other flags may also be set.
        assertTrue(handedOn.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun workingCallbackLeavesARunningAppAlone() {
        // A task whose top activity is MainActivity makes appRunStatus report 1 instead of 2. It
        // must be set before startKeepAlive so the callback sees it.
        val task = ActivityManager.RunningTaskInfo().apply {
            topActivity = ComponentName(app, MainActivity::class.java)
        }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setTasks(listOf(task))
        startKeepAlive()
        assertEquals(1, MyApplication.instance.appRunStatus(app, false))
        // Null means the application's queue of started activities is empty, so the working
        // callback started nothing.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
