/*
 * Tests the floating window driven by the home tab's switch. MainActivity's SuspendwindowService
 * request is run as a real service, and the ShadowWindowManagerImpl of that service lists the
 * views added to the window manager. Switching on adds the window and sets
 * MyApplication.hasFloatWindow and the is_visible entry. Dragging moves the window's layout params
 * by the finger's travel, a near-still touch opens MainActivity, and switching off removes the
 * window and clears both values.
 */
package cn.cydarel.edriver.floatwindow

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import cn.cydarel.edriver.DrivingTest
import cn.cydarel.edriver.MainActivity
import cn.cydarel.edriver.MyApplication
import cn.cydarel.edriver.R
import cn.cydarel.edriver.ui.home.HomeFragment

import com.bitvale.switcher.SwitcherX

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWindowManagerImpl

/** J12: the floating window. */
class FloatWindowTest : DrivingTest() {

    /**
     * Builds the event with zero down and event times, dispatches it straight to the view, and
     * recycles it afterwards.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val event = MotionEvent.obtain(0L, 0L, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun switchShowsAndHidesTheWindowWhichDragsAndOpensMainOnTap() {
        signIn("13800000002")
        val main = launch(MainActivity::class.java)
        // main starts the window's service; the system runs it
        val request = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == SuspendwindowService::class.java.name }
        val service = startService(SuspendwindowService::class.java, request)
        waitFor { shownFragment(main) is HomeFragment }
        started(main)
        // The cast gives access to the list of views added through this WindowManager.
        val windows = shadowOf(service.getSystemService(Context.WINDOW_SERVICE) as WindowManager) as ShadowWindowManagerImpl
        val switch = shownFragment(main)!!.requireView().findViewById<SwitcherX>(R.id.float_btn)

        switch.performClick()
        // Polled with waitFor, since the window is not checked for synchronously after the click.
        waitFor { windows.views.any { it.findViewById<View>(R.id.float_icon) != null } }
        assertTrue(MyApplication.hasFloatWindow)
        assertTrue(MyApplication.instance.mmkv.getBoolean("is_visible"))
        val window = windows.views.single { it.findViewById<View>(R.id.float_icon) != null }
        val params = window.layoutParams as WindowManager.LayoutParams
        // Records the window's starting position, so the drag can be measured against it.
        val (x, y) = params.x to params.y

        // dragged by (60, 30): the window follows, nothing opens
        touch(window, MotionEvent.ACTION_DOWN, 100f, 100f)
        // The finger goes from (100, 100) to (130, 110) and then to (160, 130), a total travel of
        // 60 across and 30 down. The params must grow by exactly that.
        touch(window, MotionEvent.ACTION_MOVE, 130f, 110f)
        touch(window, MotionEvent.ACTION_MOVE, 160f, 130f)
        touch(window, MotionEvent.ACTION_UP, 160f, 130f)
        assertEquals(x + 60, params.x)
        assertEquals(y + 30, params.y)
        // A drag must not count as a tap, so no activity is started.
        assertNull(shadowOf(app).nextStartedActivity)

        // tapped: main opens
        touch(window, MotionEvent.ACTION_DOWN, 160f, 130f)
        // A move of one pixel each way between down and up still counts as a tap.
        touch(window, MotionEvent.ACTION_UP, 161f, 131f)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        // The window starts MainActivity from a service context, where Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // A second click switches the window off. Both the in-memory flag and the stored
        // is_visible must go back to false.
        switch.performClick()
        waitFor { windows.views.none { it.findViewById<View>(R.id.float_icon) != null } }
        assertFalse(MyApplication.hasFloatWindow)
        assertFalse(MyApplication.instance.mmkv.getBoolean("is_visible"))
    }
}
