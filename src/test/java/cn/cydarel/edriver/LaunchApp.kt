/*
 * A manual runner rather than an assertion test. It points the app at a backend URL and starts the
 * manifest's launcher activity under Robolectric. It then keeps building each activity the current
 * screen starts, for as long as that screen is finishing. When a screen stays open or starts
 * nothing, it prints the visible view tree with resource names and texts.
 */
package cn.cydarel.edriver

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import driverservice.DriverService

import java.time.Duration

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part only: starts the manifest's launcher activity, starts each activity the app
 * asks for while the previous one finishes, and prints the screen that comes up.
 * Run: EDRIVER_BASE_URL=http://127.0.0.1:8080/ mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {

    @Test
    fun launch() {
        val url = System.getenv("EDRIVER_BASE_URL")
        // An unset or empty EDRIVER_BASE_URL falls back to the URL of a DriverService started
        // in-process. The property is set before the first activity is built.
        System.setProperty("edriver.base.url", if (url.isNullOrEmpty()) DriverService.start(0).url() else url)
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            // 50 rounds of 100 ms looper time plus 20 ms real sleep. This gives each screen 5 s of
            // simulated time and about 1 s of real time for background replies to post back.
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            // The loop ends in two cases. The first is when the screen started nothing; the last
            // built activity is then printed. The second is when it started something but did not
            // finish, for example a screen that opens another on top of itself; the current screen
            // is printed in that case too.
            intent = shadowOf(activity).nextStartedActivity ?: break
            if (!activity.isFinishing) break
        }
        println("== " + activity.javaClass.name)
        print(activity.window.decorView, "")
    }

    /**
     * Walks depth-first and skips an invisible view together with its whole subtree. A line is
     * printed only for a view with a resource name or non-empty text, and each level indents by
     * two more spaces.
     */
    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // Ids with no resource entry make getResourceEntryName throw. runCatching turns that into
        // no name.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = when (view) {
            is EditText -> "[${view.text}] hint=${view.hint ?: ""}"
            is TextView -> view.text.toString().replace("\n", " ")
            else -> null
        }
        if (id != null || !text.isNullOrEmpty()) {
            println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { ": $it" } ?: ""}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
