package cn.cydarel.edriver.ui.login

import android.app.Activity
import android.view.View
import android.widget.TextView

import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Helpers of the start, login and certificate tests: screens are started as the app asks for them. */
internal object Screens {

    /** Starts the screen that [open] asks for from a plain host activity, with the intent it built. */
    fun <A : Activity> open(open: (Activity) -> Unit): A {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        open(host)
        return next(host)
    }

    /** Starts the screen that [from] asked for last, with its intent. */
    fun <A : Activity> next(from: Activity): A {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("no screen started")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun click(screen: Activity, id: Int) {
        screen.findViewById<View>(id).performClick()
    }

    fun type(screen: Activity, id: Int, text: String) {
        screen.findViewById<TextView>(id).text = text
    }

    fun text(screen: Activity, id: Int): String = screen.findViewById<TextView>(id).text.toString()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}
