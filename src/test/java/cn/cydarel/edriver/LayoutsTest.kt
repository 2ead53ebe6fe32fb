/*
 * Inflates the app's layouts inside a BaseActivity host. One test reads DataBinderMapperImpl's
 * private table of binding layouts and inflates each through DataBindingUtil. It then checks the
 * generated class name, and that each public view field is the very view carrying the id the field
 * is named after. The other test gathers every id from three R.layout classes and inflates each
 * one, attaching to the parent only when the root is merge. The fixed counts 52 and 72 make any
 * added or removed layout fail until they are updated.
 */
package cn.cydarel.edriver

import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import java.lang.reflect.Modifier

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Issues 5 and 8: the layouts inflate, the data-binding ones through their bindings. */
class LayoutsTest : AppTest() {

    /** A screen of the app (a Hilt activity with the app theme) to inflate in: activity_main holds a Hilt fragment. */
    private fun host(): Activity = Robolectric.buildActivity(BaseActivity::class.java).create().get()

    /**
     * Snake case to lower camel case, with the first part left as is: "activity_main" gives
     * "activityMain", and "a_b_c" gives "aBC".
     */
    private fun camel(name: String) = name.split('_').mapIndexed { i, part -> if (i == 0) part else part.replaceFirstChar { it.uppercase() } }.joinToString("")

    /**
     * Preorder list of the view and all its descendants, with the root first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun everyBindingLayoutInflatesThroughItsBinding() {
        val host = host()
        // Reflection on a private static field of the generated mapper. Renaming the field breaks
        // this lookup.
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        assertEquals(52, lookup.size())
        for (i in 0 until lookup.size()) {
            val name = host.resources.getResourceEntryName(lookup.keyAt(i))
            val binding = DataBindingUtil.inflate<ViewDataBinding>(host.layoutInflater, lookup.keyAt(i), FrameLayout(host), false)
            assertNotNull(name, binding)
            // For example, activity_main must yield
            // cn.cydarel.edriver.databinding.ActivityMainBindingImpl.
            assertEquals(name, "cn.cydarel.edriver.databinding." + camel(name).replaceFirstChar { it.uppercase() } + "BindingImpl",
                binding.javaClass.name)
            // each view field is a view of the layout carrying the id the field is named after
            val byName = views(binding.root).filter { it.id != View.NO_ID }
                .groupBy { camel(host.resources.getResourceEntryName(it.id)) }
            // The Impl extends the generated binding class, which declares the view fields. Its
            // public instance fields are taken and static ones skipped.
            val fields = binding.javaClass.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
            for (field in fields) {
                // Fields that are null after inflation are not checked.
                val value = field.get(binding) ?: continue
                assertTrue("$name.${field.name}", field.type.isInstance(value))
                // An included layout's field holds a nested binding, so its root view is compared.
                // The check uses identity (===), not equality.
                val view = if (value is ViewDataBinding) value.root else value as View
                assertTrue("$name.${field.name} is not the view of its id", byName[field.name].orEmpty().any { it === view })
            }
        }
    }

    @Test
    fun everyLayoutInflates() {
        val host = host()
        val classes = listOf(R.layout::class.java, com.core.ui.R.layout::class.java, com.common.commonlibrary.R.layout::class.java)
        // distinct drops ids listed in more than one R class, so each layout is inflated once.
        val layouts = classes.flatMap { it.fields.map { f -> f.getInt(null) } }.distinct()
        assertEquals(72, layouts.size)
        for (layout in layouts) {
            // Advances the parser to the first start tag to learn whether the root element is
            // merge.
            val merge = host.resources.getLayout(layout).use { parser ->
                while (parser.next() != org.xmlpull.v1.XmlPullParser.START_TAG) Unit
                parser.name == "merge"
            }
            val parent = FrameLayout(host)
            // Attaching follows merge, since merge layouts only inflate into a parent. For other
            // layouts, a null parent confirms the view was returned unattached.
            val view = host.layoutInflater.inflate(layout, parent, merge)
            assertTrue(host.resources.getResourceEntryName(layout), if (merge) parent.childCount > 0 else view.parent == null)
        }
    }
}
