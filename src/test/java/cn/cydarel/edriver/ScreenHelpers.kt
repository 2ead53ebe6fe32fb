package cn.cydarel.edriver

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Opens a screen as its caller does: runs [open] (the screen's own open()) from an activity and
 * builds the activity from the intent it started.
 */
inline fun <reified T : Activity> openScreen(open: (Context) -> Unit): T {
    val caller = Robolectric.buildActivity(Activity::class.java).create().get()
    open(caller)
    val intent = shadowOf(caller).nextStartedActivity
    assertEquals(T::class.java.name, intent?.component?.className)
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

/** Every TextView's text under [root], in layout order. */
fun texts(root: View): List<String> = when (root) {
    is TextView -> listOf(root.text.toString())
    is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    else -> emptyList()
}
