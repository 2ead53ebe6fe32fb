/*
 * Checks the income screen against the test server: the points summary, the first order row and
 * the detail screen it opens, and paging of the order list. IncomeActivity.open is called with the
 * int 2 as the tests do elsewhere. The paging test adds orders through reflection into the
 * server's private state before signing in, then scrolls to the end to load page 2.
 */
package cn.cydarel.edriver.ui.me

import android.os.Looper

import androidx.recyclerview.widget.RecyclerView

import cn.cydarel.edriver.AppTest
import cn.cydarel.edriver.R
import cn.cydarel.edriver.adapter.HistoryOrderAdapter
import cn.cydarel.edriver.ui.me.MeScreens.intentOf
import cn.cydarel.edriver.ui.me.MeScreens.launch
import cn.cydarel.edriver.ui.me.MeScreens.row
import cn.cydarel.edriver.ui.me.MeScreens.text

import com.chad.library.adapter.base.loadmore.LoadMoreStatus

import java.time.Duration
import java.time.LocalDate

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J15: income overview, my orders with paging, an order's detail. */
class IncomeTest : AppTest() {

    private fun list(a: IncomeActivity) = a.findViewById<RecyclerView>(R.id.recycler_view)

    @Test
    fun incomeShowsPointsAndOrdersAndAnOrdersDetail() {
        signIn("13800000002")
        // The screen loads its summary and order list on start; the remaining points text is the
        // first sign that the answer has arrived.
        val income = launch(IncomeActivity::class.java, intentOf { IncomeActivity.open(it, 2) })
        waitFor { text(income, R.id.points_remaining) == "88" }
        assertEquals("预约单\n0分", text(income, R.id.subscribe_order))
        assertEquals("实时单\n1分", text(income, R.id.jit_order))
        assertEquals("总计\n6分", text(income, R.id.all_order))
        // Waits for at least 7 rows before reading the first one.
        waitFor { list(income).adapter!!.itemCount >= 7 }
        val first = row(list(income), 0)
        assertEquals("北京站", text(first, R.id.start_address))
        assertEquals("国贸", text(first, R.id.end_address))
        val order = (list(income).adapter as HistoryOrderAdapter).data[0]
        // The accept-time label is a prefix with a full-width space, followed by the order's
        // receivingTime as given.
        assertEquals("接单时间　" + order.receivingTime, text(first, R.id.accept_time))

        first.performClick()
        val detail = launch(OrderDetailActivity::class.java, shadowOf(income).nextStartedActivity)
        waitFor { text(detail, R.id.order_state) == "已完成" }
        assertEquals("小明 13700000001", text(detail, R.id.passenger_info))
        assertEquals("李师傅 京B10002", text(detail, R.id.driver_info))
        val ops = detail.findViewById<RecyclerView>(R.id.order_action_info)
        // The operation log has four entries; the first and last are checked.
        waitFor { ops.adapter!!.itemCount == 4 }
        assertEquals("乘客下单", text(row(ops, 0), R.id.action))
        assertEquals("到达目的地", text(row(ops, 3), R.id.action))
    }

    @Test
    fun ordersPageInTwentiesUntilAllAreShown() {
        // 25 more finished orders, older than the seeded ones: 32 in all, two pages
        val state = server.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(server)
        val done = state.javaClass.declaredMethods.first { it.name == "done" }.apply { isAccessible = true }
        // Orders dated 11 to 35 days ago at 09:00 are older than the existing ones, so they sort
        // after them: 7 + 25 = 32 orders, split into a page of 20 and one of 12.
        for (i in 1..25) done.invoke(state, 2, 1, 1, 0, 1, LocalDate.now().minusDays(10L + i).atTime(9, 0))
        signIn("13800000002")
        val income = launch(IncomeActivity::class.java, intentOf { IncomeActivity.open(it, 2) })
        val adapter = list(income).adapter as HistoryOrderAdapter
        waitFor { adapter.data.isNotEmpty() }
        assertEquals(20, adapter.data.size)
        // scrolling to the end loads page 2 and appends it
        row(list(income), 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Scrolling to the last item reaches the load-more footer, which asks for page 2.
        row(list(income), adapter.itemCount - 1)
        waitFor { adapter.data.size == 32 }
        // 32 distinct ids show that page 2 was appended, not page 1 loaded again.
        assertEquals(32, adapter.data.map { it.orderId }.toSet().size)
        // End means the 12-row page was seen as the last one, so no further load is asked for.
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
    }
}
