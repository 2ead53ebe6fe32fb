/*
 * Exercises the home tab of the main screen against the test server. It covers going on and off
 * duty (label, server flag, sound, socket), the refusal for a stopped driver, showing and
 * reporting the driver's location, paging the order list to its end with pull-to-refresh and the
 * empty state, and taking an order. Every test goes through openHome, which signs in, launches
 * MainActivity, waits for its work state and returns the shown HomeFragment. The helpers below
 * reach the list, its adapter and load-more module, and trigger the refresh and scrolling a user
 * gesture would.
 */
package cn.cydarel.edriver.ui.home

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.cydarel.edriver.DrivingTest
import cn.cydarel.edriver.MainActivity
import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.OrderInfo
import cn.cydarel.edriver.BaseActivity

import com.amap.api.maps.MapView
import com.bitvale.switcher.SwitcherX
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

import android.os.Looper

import java.time.Duration
import java.time.LocalDateTime

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** J9: the home tab of the main screen. */
class HomeTest : DrivingTest() {

    /**
     * Order matters: the driver is signed in before MainActivity launches, and the fragment is
     * read only after the work state has arrived; the cast throws if the shown fragment is not the
     * home tab.
     */
    private fun openHome(phone: String): Pair<MainActivity, HomeFragment> {
        signIn(phone)
        val main = launch(MainActivity::class.java)
        waitForWorkState(main)
        return main to shownFragment(main) as HomeFragment
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun list(home: HomeFragment) = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Unchecked cast to the order-row adapter type; a mismatch shows up only when items are read
     * as OrderInfo.
     */
    @Suppress("UNCHECKED_CAST")
    private fun adapter(home: HomeFragment) = list(home).adapter as BaseQuickAdapter<OrderInfo, *>

    private fun loadMore(home: HomeFragment) = adapter(home).loadMoreModule

    /** Pulls the list down, as a swipe would. */
    private fun pullToRefresh(home: HomeFragment) {
        val layout = home.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        layout.isRefreshing = true
        // The refresh listener is read from the private mListener field by reflection and called
        // directly after the spinner is set; if the field name differs, getDeclaredField throws.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Shows the first rows, lets the list's full-page check run (50 ms later), then scrolls to the end. */
    private fun scrollToEnd(home: HomeFragment) {
        row(list(home), 0)
        // 100 ms of main-looper time passes the 50 ms delay, so the full-page check has run before
        // the last row is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        row(list(home), adapter(home).itemCount - 1)
    }

    /** Adds [count] more orders waiting for a driver to the backend stand-in. */
    private fun addOpenOrders(count: Int) {
        // Reaches the server's private state object and its private order method by reflection.
        // Each call passes 1, 2, 3, 4 as they stand, a creation time starting three hours ago and
        // one hour earlier per order, and null as the last argument.
        val stateField = server.javaClass.getDeclaredField("state").apply { isAccessible = true }
        val state = stateField.get(server)
        val order = state.javaClass.getDeclaredMethod("order", Int::class.java, Int::class.java, Int::class.java,
            Int::class.java, LocalDateTime::class.java, LocalDateTime::class.java).apply { isAccessible = true }
        // Locks on the state object so the additions do not interleave with other code
        // synchronizing on it.
        synchronized(state) {
            repeat(count) { order.invoke(state, 1, 2, 3, 4, LocalDateTime.now().minusHours(3L + it), null) }
        }
    }

    @Test
    fun goingOnAndOffDutyUpdatesServerLabelSoundAndSocket() {
        val players = ArrayList<ShadowMediaPlayer>()
        // Every data source gets default media info, and every MediaPlayer created is recorded
        // through its shadow so a started one can be found later.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        val (_, home) = openHome("13800000002")
        // This driver starts with five open orders, all on the first page.
        waitFor { adapter(home).data.size == 5 }
        // issue 4: the fragment's view model comes from Hilt's factory (it holds the injected api)
        assertTrue(home.defaultViewModelProviderFactory is HiltViewModelFactory)
        assertEquals(5, ViewModelProvider(home)[HomeViewModel::class.java].orderInfo.value!!.total)
        val root = home.requireView()
        assertEquals("停单中", text(root, R.id.work_state))

        // Turning duty on is checked four ways: the state label, the server's work status, a
        // player in STARTED state, and one open socket for this phone.
        root.findViewById<SwitcherX>(R.id.work_state_btn).performClick()
        waitFor { text(root, R.id.work_state) == "听单中" }
        assertEquals("出车", text(root, R.id.work_state_label))
        assertTrue(api("taxi-driver/driver/getWorkStatus").getBoolean("data"))
        waitFor { players.any { it.state == ShadowMediaPlayer.State.STARTED } }
        waitFor { server.openSocketCount("13800000002") == 1 }

        root.findViewById<SwitcherX>(R.id.work_state_btn).performClick()
        waitFor { text(root, R.id.work_state) == "停单中" }
        assertEquals("收车", text(root, R.id.work_state_label))
        assertFalse(api("taxi-driver/driver/getWorkStatus").getBoolean("data"))
        // Going off duty must close that socket again, bringing the count back to zero.
        waitFor { server.openSocketCount("13800000002") == 0 }
    }

    @Test
    fun stoppedDriverIsRefusedGoingOnDuty() {
        val (_, home) = openHome("13800000004")
        val root = home.requireView()
        root.findViewById<SwitcherX>(R.id.work_state_btn).performClick()
        // The refusal arrives as a toast, while both the label and the server's work status stay
        // off duty.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("您已被停单3天，不能出车", ShadowToast.getTextOfLatestToast())
        assertEquals("停单中", text(root, R.id.work_state))
        assertFalse(api("taxi-driver/driver/getWorkStatus").getBoolean("data"))
    }

    @Test
    fun locationIsShownOnTheMapAndReported() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val (_, home) = openHome("13800000002")
        waitFor { adapter(home).data.size == 5 }
        // the driver stands at 北京站, the pickup of one of the open orders
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9029; longitude = 116.4271 }
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The simulated GPS location reaches the map's location layer; the latitude must match
        // within 1e-9 degrees.
        shadowOf(locationManager).simulateLocation(here)
        waitFor { home.requireView().findViewById<MapView>(R.id.map_view).map.myLocation != null }
        assertEquals(39.9029, home.requireView().findViewById<MapView>(R.id.map_view).map.myLocation.latitude, 1e-9)

        // reported: the server now measures the orders' distance from here
        waitFor {
            // Polls page 1 until the server reports distance 0 for the 北京站 order, which needs the
            // app to have reported this position.
            val orders = api("taxi-driver/order/page?page=1&limit=20").getJSONObject("data").getJSONArray("list")
            (0 until orders.length()).map { orders.getJSONObject(it) }.any { it.getString("startLoc") == "北京站" && it.getInt("distance") == 0 }
        }
        // Rows already loaded still carry the old distance, so the list is refreshed to pick up
        // the new one.
        pullToRefresh(home)
        waitFor { adapter(home).data.first { it.startLoc == "北京站" }.distance == 0.0 }
        val position = adapter(home).data.indexOfFirst { it.startLoc == "北京站" }
        // A distance of 0.0 is shown with two decimals, as 0.00 in the row text.
        assertEquals("距离您：0.00公里", text(row(list(home), position), R.id.distance))
        assertEquals("实时单", text(row(list(home), position), R.id.order_type))
    }

    @Test
    fun listPagesToTheEndRefreshesAndShowsEmptyText() {
        // Twenty added to the five existing orders makes 25: the first page of 20 completes load
        // more, and the second brings the last 5 and ends it.
        addOpenOrders(20)
        val (_, home) = openHome("13800000002")
        waitFor { adapter(home).data.size == 20 }
        assertEquals(LoadMoreStatus.Complete, loadMore(home).loadMoreStatus)
        scrollToEnd(home)
        waitFor { adapter(home).data.size == 25 }
        assertEquals(LoadMoreStatus.End, loadMore(home).loadMoreStatus)

        // refreshed: page 1 again, and paging still works after it
        pullToRefresh(home)
        // A refresh reloads only page 1, so the list drops back to 20 rows before paging to 25
        // again.
        waitFor { adapter(home).data.size == 20 }
        scrollToEnd(home)
        waitFor { adapter(home).data.size == 25 }

        // Cancelling every open order on the server leaves the refreshed list empty, which must
        // make the empty text visible.
        server.openOrderIds().forEach { server.passengerCancel(it) }
        pullToRefresh(home)
        waitFor { adapter(home).data.isEmpty() }
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.empty_tv).visibility)
    }

    @Test
    fun takingAnOrderOpensItsDetail() {
        val (main, home) = openHome("13800000002")
        waitFor { adapter(home).data.size == 5 }
        started(main)
        // the first one the passenger has cancelled meanwhile: refused, the screen stays
        val gone = adapter(home).data[0]
        // The order is cancelled after the list shows it, so the take request meets an order that
        // is already gone.
        server.passengerCancel(gone.orderId)
        row(list(home), 0).findViewById<View>(R.id.btn_take_order).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)

        val order = adapter(home).data[1]
        row(list(home), 1).findViewById<View>(R.id.btn_take_order).performClick()
        waitFor { main.isFinishing }
        // Status 1 means taken; exactly one started intent targets TakeOrderDetailActivity and
        // carries this order.
        assertEquals(1, server.orderStatus(order.orderId))
        val detail = startedIntents(main).single { it.component?.className == TakeOrderDetailActivity::class.java.name }
        assertEquals(order.orderId, detail.getParcelableExtra<OrderInfo>(BaseActivity.INTENT_DATA)!!.orderId)
    }
}
