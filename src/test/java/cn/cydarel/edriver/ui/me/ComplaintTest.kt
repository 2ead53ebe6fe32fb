/*
 * Tests the complaint screens a captain sees. ComplaintHandlingActivity holds a pending tab and a
 * handled tab, each a fragment with a paged list. Tapping a row opens ComplaintDetailActivity with
 * the order id as intent data. The helpers switch tabs, read the adapters' data and reach the
 * server's private state by reflection to add handled complaints. They also fire the swipe
 * layout's refresh listener directly. The tests cover handling a complaint end to end, a failed
 * second page and its retry, and failed detail loads and posts while the server refuses paths.
 */
package cn.cydarel.edriver.ui.me

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.cydarel.edriver.AppTest
import cn.cydarel.edriver.BaseActivity
import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.ComplaintInfo
import cn.cydarel.edriver.openScreen
import cn.cydarel.edriver.texts

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.tabs.TabLayout

import java.time.Duration
import java.time.LocalDateTime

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

    /**
     * Runs main-looper work due within the next 100 ms, long enough for fragment transactions and
     * list layout to finish.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The complaint list of the tab's fragment (0 pending, 1 handled). */
    @Suppress("UNCHECKED_CAST")
    private fun tabList(screen: ComplaintHandlingActivity, tab: Int): RecyclerView {
        // Selecting the tab creates its fragment; settle lets it attach before its view is looked
        // up.
        screen.findViewById<TabLayout>(R.id.tabs).getTabAt(tab)!!.select()
        settle()
        val type = if (tab == 0) WaitHandlingFragment::class.java else HandledFragment::class.java
        // Finds the fragment by class, so the order of the fragment manager's list does not
        // matter.
        return screen.supportFragmentManager.fragments.first { type.isInstance(it) }.requireView().findViewById(R.id.recycler_view)
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<ComplaintInfo, *>).data

    private fun row(list: RecyclerView, position: Int): View {
        settle()
        // findViewHolderForAdapterPosition returns null for a row not laid out, so the list is
        // settled first.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Adds [count] handled complaints (bad reviews of older orders of 李师傅) to the stand-in. */
    private fun addHandledComplaints(count: Int) {
        // Reaches the server's private state and its done and review methods by reflection. The
        // positional arguments below follow those methods' parameter lists.
        val state = server.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(server)
        val done = state.javaClass.declaredMethods.first { it.name == "done" }.apply { isAccessible = true }
        val review = state.javaClass.declaredMethods.first { it.name == "review" }.apply { isAccessible = true }
        // Edits the state under its own lock, so any other code that locks the same object waits
        // until all orders are added.
        synchronized(state) {
            for (i in 1..count) {
                // Dates each order 10 + i days back, so i = 1 gives 11 days and i = 20 gives 30,
                // each order on its own day.
                val order = done.invoke(state, 2, 1, 1, 0, 1, LocalDateTime.now().minusDays(10L + i))
                review.invoke(state, order, 2, "差评$i", 0, "")
                val r = order.javaClass.getDeclaredField("review").apply { isAccessible = true }.get(order)
                // Sets each review's processed flag. With the two complaints already handled,
                // adding 20 makes 22 handled, the count the paging test expects.
                r.javaClass.getDeclaredField("processed").apply { isAccessible = true }.setBoolean(r, true)
            }
        }
    }

    /** Pulls [list]'s swipe layout down, as a swipe would. */
    private fun pullToRefresh(list: RecyclerView) {
        // Sets isRefreshing first, as a real swipe would, then calls the private listener. The
        // test later waits for the fragment to turn refreshing off.
        val layout = list.parent as SwipeRefreshLayout
        layout.isRefreshing = true
        // mListener is the layout's private field; SwipeRefreshLayout only has a setter for the
        // listener.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun pendingComplaintGetsHandled() {
        signIn("13800000001")
        var screen = openScreen<ComplaintHandlingActivity> { ComplaintHandlingActivity.open(it) }
        val tabs = screen.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("未处理", "已处理"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        var pending = tabList(screen, 0)
        // The captain starts with two pending complaints, and the first row's complaint is the one
        // handled below.
        waitFor { rows(pending).size == 2 }
        val complaint = rows(pending)[0]
        assertEquals("态度不好", complaint.passengerReview)

        // its detail: the review and the order behind it
        row(pending, 0).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        // The row click passes the order id as BaseActivity.INTENT_DATA, and the detail screen is
        // then built from that intent.
        assertEquals(complaint.orderId, intent.getStringExtra(BaseActivity.INTENT_DATA))
        val detail = Robolectric.buildActivity(ComplaintDetailActivity::class.java, intent).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.passenger_appraise).text.toString() == "态度不好" }
        assertEquals("差评", detail.findViewById<TextView>(R.id.passenger_complaint).text.toString())
        waitFor { detail.findViewById<TextView>(R.id.order_state).text.toString() == "已完成" }
        assertTrue(detail.findViewById<TextView>(R.id.driver_info).text.startsWith("王师傅 京B10003"))

        // an empty result is refused by the server and the dialog stays; a written one is posted
        detail.findViewById<View>(R.id.handle).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Pressing OK with an empty field is refused with a toast, and the dialog stays open.
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "请输入处理结果" }
        assertTrue(dialog.isShowing)
        assertFalse(detail.isFinishing)
        dialog.findViewById<EditText>(com.common.commonlibrary.R.id.mark_edit).setText("已提醒司机注意服务态度")
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        // With a result typed, the post succeeds: the detail finishes and the dialog closes.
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
        // The detail of a handled complaint hides the handle button.
        assertEquals(View.GONE, handledDetail.findViewById<View>(R.id.handle).visibility)
    }

    @Test
    fun listsFailWhileTheServerIsDownAndRetryTheFailedPage() {
        // Adding 20 handled complaints makes 22. The first page shows 20, so page two holds the
        // last 2.
        addHandledComplaints(20)
        signIn("13800000001")
        val screen = openScreen<ComplaintHandlingActivity> { ComplaintHandlingActivity.open(it) }
        val pending = tabList(screen, 0)
        waitFor { rows(pending).size == 2 }
        val handled = tabList(screen, 1)
        waitFor { rows(handled).size == 20 }

        // page 2 of the handled ones fails: marked failed, and a pull on the pending tab ends too
        server.refuse("/taxi-driver/order/reviewList")
        val loadMore = (handled.adapter as BaseQuickAdapter<*, *>).loadMoreModule
        settle()
        handled.scrollToPosition(19)
        waitFor { settle(); loadMore.loadMoreStatus == LoadMoreStatus.Fail }
        // A pull on the pending tab hits the same refused path, yet its refreshing must end and
        // its 2 rows stay.
        pullToRefresh(pending)
        waitFor { !(pending.parent as SwipeRefreshLayout).isRefreshing }
        assertEquals(2, rows(pending).size)

        // the retry (a tap on the failed footer) asks for page 2 again
        server.refuse(null)
        // Triggers the load-more retry directly. It must ask for page 2 again: 22 rows with
        // distinct order ids means page 1 was not loaded a second time in its place.
        loadMore.loadMoreToLoading()
        waitFor { rows(handled).size == 22 }
        assertEquals(22, rows(handled).map { it.orderId }.toSet().size)
    }

    @Test
    fun complaintDetailAndItsHandlingFailWhileTheServerIsDown() {
        signIn("13800000001")
        val screen = openScreen<ComplaintHandlingActivity> { ComplaintHandlingActivity.open(it) }
        val pending = tabList(screen, 0)
        waitFor { rows(pending).size == 2 }
        val orderId = rows(pending)[0].orderId

        // neither the review nor the order loads: a toast, the screen stays
        server.refuse("/taxi-driver/order/")
        var detail = openScreen<ComplaintDetailActivity> { ComplaintDetailActivity.open(it, orderId) }
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(detail.isFinishing)

        // the handling result cannot be posted: the loading ends and the result dialog stays
        server.refuse("/taxi-driver/complaint/handling")
        detail = openScreen { ComplaintDetailActivity.open(it, orderId) }
        waitFor { detail.findViewById<TextView>(R.id.passenger_appraise).text.toString() == "态度不好" }
        detail.findViewById<View>(R.id.handle).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(com.common.commonlibrary.R.id.mark_edit).setText("已提醒司机注意服务态度")
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        // After OK, the latest dialog is the loading dialog. It must close on failure while the
        // result dialog stays open.
        val loading = ShadowDialog.getLatestDialog()
        waitFor { !loading.isShowing }
        assertTrue(dialog.isShowing)
        assertFalse(detail.isFinishing)
    }
}
