package cn.cydarel.edriver.ui.me

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cydarel.edriver.AppTest
import cn.cydarel.edriver.BaseActivity
import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.ComplaintInfo
import cn.cydarel.edriver.openScreen
import cn.cydarel.edriver.texts

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J22: a fleet captain reads pending and handled complaints and posts a handling result. */
class ComplaintTest : AppTest() {

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The complaint list of the tab's fragment (0 pending, 1 handled). */
    @Suppress("UNCHECKED_CAST")
    private fun tabList(screen: ComplaintHandlingActivity, tab: Int): RecyclerView {
        screen.findViewById<TabLayout>(R.id.tabs).getTabAt(tab)!!.select()
        settle()
        val type = if (tab == 0) WaitHandlingFragment::class.java else HandledFragment::class.java
        return screen.supportFragmentManager.fragments.first { type.isInstance(it) }.requireView().findViewById(R.id.recycler_view)
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<ComplaintInfo, *>).data

    private fun row(list: RecyclerView, position: Int): View {
        settle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun pendingComplaintGetsHandled() {
        signIn("13800000001")
        var screen = openScreen<ComplaintHandlingActivity> { ComplaintHandlingActivity.open(it) }
        val tabs = screen.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("未处理", "已处理"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        var pending = tabList(screen, 0)
        waitFor { rows(pending).size == 2 }
        val complaint = rows(pending)[0]
        assertEquals("态度不好", complaint.passengerReview)

        // its detail: the review and the order behind it
        row(pending, 0).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(complaint.orderId, intent.getStringExtra(BaseActivity.INTENT_DATA))
        val detail = Robolectric.buildActivity(ComplaintDetailActivity::class.java, intent).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.passenger_appraise).text.toString() == "态度不好" }
        assertEquals("差评", detail.findViewById<TextView>(R.id.passenger_complaint).text.toString())
        waitFor { detail.findViewById<TextView>(R.id.order_state).text.toString() == "已完成" }
        assertTrue(detail.findViewById<TextView>(R.id.driver_info).text.startsWith("王师傅 京B10003"))

        // an empty result is refused by the server and the dialog stays; a written one is posted
        detail.findViewById<View>(R.id.handle).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "请输入处理结果" }
        assertTrue(dialog.isShowing)
        assertFalse(detail.isFinishing)
        dialog.findViewById<EditText>(com.common.commonlibrary.R.id.mark_edit).setText("已提醒司机注意服务态度")
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        waitFor { detail.isFinishing }
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)

        // afresh, it has moved to the handled tab with its result; handled ones offer no handling
        screen = openScreen { ComplaintHandlingActivity.open(it) }
        pending = tabList(screen, 0)
        waitFor { rows(pending).size == 1 }
        val handled = tabList(screen, 1)
        waitFor { rows(handled).size == 3 }
        assertTrue(texts(row(handled, 0)).containsAll(listOf("处理结果:　　已提醒司机注意服务态度", "处理人:张队长")))
        row(handled, 0).performClick()
        val handledDetail = Robolectric.buildActivity(ComplaintDetailActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(View.GONE, handledDetail.findViewById<View>(R.id.handle).visibility)
    }
}
