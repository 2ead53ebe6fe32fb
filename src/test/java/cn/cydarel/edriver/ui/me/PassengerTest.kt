/*
 * Checks the passenger list screen: searching, blacklisting and taking a passenger off the list,
 * opening one passenger's orders, stopping the spinner on failure, and reloading after a block on
 * page 2. Rows are fetched by scrolling and idling the main looper, not by measuring as the shared
 * helper does. The paging test writes extra passengers into the server's private state through
 * reflection before signing in.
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
import cn.cydarel.edriver.adapter.PassengerAdapter
import cn.cydarel.edriver.adapter.PassengerDetailAdapter
import cn.cydarel.edriver.openScreen
import cn.cydarel.edriver.texts

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J21: passengers searched and blacklisted, and one passenger's orders. */
class PassengerTest : AppTest() {

    /**
     * Advances the main looper by 100 ms of simulated time, so posted work and layout passes run.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Settles before scrolling so pending adapter updates land, and after it so the row at
     * position is laid out; otherwise the holder is null and the call fails.
     */
    private fun row(list: RecyclerView, position: Int): View {
        settle()
        list.scrollToPosition(position)
        settle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun searchBlacklistAndOpenPassengerOrders() {
        signIn("13800000001")
        val screen = openScreen<PassengerInfoActivity> { PassengerInfoActivity.open(it) }
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as PassengerAdapter
        // The captain's fleet has served 5 passengers, and the last row is already blacklisted.
        waitFor { adapter.data.size == 5 }
        assertEquals("服务人数\n5人", screen.findViewById<TextView>(R.id.header).text.toString())
        // 路人甲 is on the blacklist already
        assertEquals("取消", row(list, 4).findViewById<TextView>(R.id.action).text.toString())

        // Searching by nickname leaves a single row, whose first two texts are the nickname and
        // the phone.
        screen.findViewById<EditText>(R.id.edit_query).setText("Lily")
        screen.findViewById<View>(R.id.btn_search).performClick()
        waitFor { adapter.data.size == 1 }
        assertEquals(listOf("微信昵称\nLily", "联系方式\n13700000002"), texts(row(list, 0)).take(2))

        // blacklist her and take her off again; the searched list reloads each time
        row(list, 0).findViewById<View>(R.id.action).performClick()
        // Each click on the action button flips isBlock and reloads the searched list, so the
        // button text switches between its two labels and the list keeps one row.
        waitFor { adapter.data[0].isBlock == 1 }
        assertEquals("取消", row(list, 0).findViewById<TextView>(R.id.action).text.toString())
        row(list, 0).findViewById<View>(R.id.action).performClick()
        waitFor { adapter.data[0].isBlock == 0 }
        assertEquals("屏蔽", row(list, 0).findViewById<TextView>(R.id.action).text.toString())
        assertEquals(1, adapter.data.size)

        // her row opens her orders, as many as the list counted
        row(list, 0).performClick()
        // The row's click starts the detail screen with the int 2 under INTENT_DATA.
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(2, intent.getIntExtra(BaseActivity.INTENT_DATA, 0))
        val detail = Robolectric.buildActivity(PassengerDetailActivity::class.java, intent).setup().get()
        val orders = detail.findViewById<RecyclerView>(R.id.recycler_view)
        // The detail lists as many orders as the orderCount the row carried, and its header
        // repeats that count.
        waitFor { (orders.adapter as PassengerDetailAdapter).data.size == adapter.data[0].orderCount }
        assertEquals("服务人数\n${adapter.data[0].orderCount}人", detail.findViewById<TextView>(R.id.header).text.toString())
        assertTrue(texts(row(orders, 0)).contains("发单时间"))
    }

    @Test
    fun listsStopTheirSpinnerWhileTheServerIsDown() {
        signIn("13800000001")
        // Requests under the passenger path prefix are refused, so every refresh on both screens
        // fails.
        server.refuse("/taxi-driver/passenger/")
        val screens = listOf(
            openScreen<PassengerInfoActivity> { PassengerInfoActivity.open(it) },
            openScreen<PassengerDetailActivity> { PassengerDetailActivity.open(it, 2) }
        )
        for (screen in screens) {
            val layout = screen.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            layout.isRefreshing = true
            // Calls the private refresh listener directly, as a swipe would; the screen must still
            // turn the spinner off.
            val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            waitFor { !layout.isRefreshing }
        }
    }

    @Test
    fun blacklistingOnALaterPageReloadsTheFirstPage() {
        // 20 more passengers: 25 in all, two pages
        val state = server.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(server)
        @Suppress("UNCHECKED_CAST")
        val passengers = state.javaClass.getDeclaredField("passengers").apply { isAccessible = true }.get(state) as MutableMap<Int, Any>
        val type = Class.forName("driverservice.State\$Passenger")
        fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        // Writes while holding the state object's monitor.
        synchronized(state) {
            // Ids 101 to 120 each get a nickname and phone built from the id, giving 5 + 20 = 25
            // passengers: a page of 20 and one of 5.
            for (id in 101..120) passengers[id] = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance().also {
                field("id").setInt(it, id); field("nickName").set(it, "乘客$id"); field("phone").set(it, "13900000$id")
            }
        }
        signIn("13800000001")
        val screen = openScreen<PassengerInfoActivity> { PassengerInfoActivity.open(it) }
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as PassengerAdapter
        waitFor { adapter.data.size == 20 }
        // Scrolling to the last row of page 1 asks for page 2; the wait keeps idling so that load
        // lands.
        row(list, 19)
        waitFor { settle(); adapter.data.size == 25 }

        // blocking 小明 reloads page 1 with him blocked, not page 2 once more
        row(list, 0).findViewById<View>(R.id.action).performClick()
        // Blocking a page-1 passenger after page 2 has loaded reloads only page 1: 20 rows, the
        // first blocked, with no duplicate ids.
        waitFor { adapter.data.size == 20 && adapter.data[0].isBlock == 1 }
        assertEquals(20, adapter.data.map { it.id }.toSet().size)
    }
}
