/*
 * Follows a taken order through its in-progress screens against the test server. It covers the
 * route to the pickup, navigation handed to the AMap app, calling and copying the passenger's
 * number, the boarding check on the phone's last digits, the minimum wait before arrival,
 * cancellation by the driver or by the passenger over the socket, and the rating after a finished
 * trip. orderAtStation and openTrip set up the order picked up at 北京站 for one driver. The server
 * statuses checked here are 1 after taking, 2 after boarding, 3 after arrival and 4 after a driver
 * cancels. The aboard_time key in MMKV carries the boarding time between steps, and each ended
 * trip must leave it at 0.
 */
package cn.cydarel.edriver.ui.home

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import cn.cydarel.edriver.BaseActivity
import cn.cydarel.edriver.DrivingTest
import cn.cydarel.edriver.MainActivity
import cn.cydarel.edriver.MyApplication
import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.OrderInfo

import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.core.ui.dialog.OptionSheetDialog
import com.google.gson.Gson

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J10 (order in progress: TakeOrderDetailActivity, RoutingActivity) and J11 (rating). */
class OrderTripTest : DrivingTest() {
    /**
     * Phone used to sign in and to read the open order list.
     */
    private val driver = "13800000002"

    /** The open order picked up at 北京站 (passenger 13700000001), as the order list gives it. */
    private fun orderAtStation(): OrderInfo {
        // Reads the first page of 20 open orders and picks the first starting at 北京站; first throws
        // if that page has none.
        val orders = api("taxi-driver/order/page?page=1&limit=20", phone = driver).getJSONObject("data").getJSONArray("list")
        val json = (0 until orders.length()).map { orders.getJSONObject(it) }.first { it.getString("startLoc") == "北京站" }
        // Mapped with Gson onto OrderInfo so tests can hand it to the screens' open methods and
        // read its orderId.
        return Gson().fromJson(json.toString(), OrderInfo::class.java)
    }

    /**
     * The driver has taken the order at 北京站 and opens the app: the main screen hands over to the
     * order's detail screen and is then closed, as the system would close it.
     */
    private fun openTrip(): TakeOrderDetailActivity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        signIn(driver)
        // The order is taken through the api before the app starts, so MainActivity finds a trip
        // in progress and finishes after starting the detail screen.
        assertEquals(0, api("taxi-driver/order/receive/${orderAtStation().orderId}", "{}").getInt("code"))
        val main = launch(MainActivity::class.java)
        waitFor { main.isFinishing }
        // single throws unless exactly one started intent targets TakeOrderDetailActivity; that
        // same intent then launches the detail screen.
        val intent = startedIntents(main).single { it.component?.className == TakeOrderDetailActivity::class.java.name }
        val detail = launch(TakeOrderDetailActivity::class.java, intent)
        // the main screen's work state (off work) may come after it handed over
        ViewModelProvider(shownFragment(main)!!)[HomeViewModel::class.java].driverState.postValue(false)
        shadowOf(Looper.getMainLooper()).idle()
        destroy(main)
        return detail
    }

    private fun locateAt(lat: Double, lon: Double) {
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(here)
    }

    /**
     * Null while no toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun operations(orderId: Int): List<String> {
        // The server's operation log for the order, reduced to each entry's operation name in
        // order.
        val ops = api("taxi-driver/order/getOrderOperationList/$orderId", "{}").getJSONObject("data").getJSONArray("operationItemList")
        return (0 until ops.length()).map { ops.getJSONObject(it).getString("operation") }
    }

    /** Answers the boarding dialog with [tail]. */
    private fun confirmBoarding(button: View, tail: String) {
        button.performClick()
        // The boarding check is the latest dialog: its text1 field takes the digits and the
        // positive button submits them, and idling lets any immediate result land before the
        // caller asserts.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(android.R.id.text1)!!.setText(tail)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertRouteToStation(map: AMap) {
        waitFor { map.polylines.isNotEmpty() }
        assertEquals(1, map.polylines.size)
        // The route runs from the driver's position at 国贸 to the 北京站 pickup, as one polyline with
        // exactly two markers titled as listed.
        val points = map.polylines[0].points
        assertEquals(39.9087, points.first().latitude, 1e-9) // from the driver at 国贸
        assertEquals(39.9029, points.last().latitude, 1e-9) // to the pickup at 北京站
        assertEquals(116.4271, points.last().longitude, 1e-9)
        assertEquals(listOf("起点", "终点"), map.markers.map { it.title })
    }

    @Test
    fun routeToPickupIsDrawnNavigationHandedToAmapAndCallRecorded() {
        val detail = openTrip()
        val orderId = detail.orderInfo!!.orderId
        // The position is simulated after the screen opens; the route is drawn from it to the
        // pickup.
        locateAt(39.9087, 116.4605)
        assertRouteToStation(detail.findViewById<MapView>(R.id.map_view).map)

        // navigation: refused without the AMap app, handed to it once installed
        val navigate = detail.findViewById<View>(R.id.btn_take_order)
        navigate.performClick()
        // Without the navigation app the button only toasts and starts nothing. Once the package
        // is installed through the shadow package manager, the next click starts one ACTION_VIEW
        // intent aimed at it, with the pickup as dlat and dlon.
        assertEquals("请先安装高德地图", toast())
        assertTrue(started(detail).isEmpty())
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        navigate.performClick()
        val amap = startedIntents(detail).single()
        assertEquals(Intent.ACTION_VIEW, amap.action)
        assertEquals("com.autonavi.minimap", amap.`package`)
        assertEquals("39.9029", amap.data!!.getQueryParameter("dlat"))
        assertEquals("116.4271", amap.data!!.getQueryParameter("dlon"))

        val call = detail.findViewById<View>(R.id.call_phone)
        call.performClick()
        val dial = startedIntents(detail).single()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The number dialled is the passenger's, and the call is then logged on the server as an
        // operation, which is awaited.
        assertEquals("tel:13700000001", dial.dataString)
        waitFor { operations(orderId).contains("拨打电话") }
        // A long press copies the number to the clipboard and starts no intent.
        call.performLongClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("13700000001", clipboard.primaryClip!!.getItemAt(0).text)
        assertTrue(started(detail).isEmpty())
    }

    @Test
    fun boardingChecksPhoneTailAndArrivalWaits50sThenOpensRating() {
        val detail = openTrip()
        val order = detail.orderInfo!!
        val button = detail.findViewById<TextView>(R.id.aboard_arrive)
        assertEquals("确认上车", button.text.toString())

        // The passenger 13700000001 ends in 0001, so 0000 fails the phone check, while 0001 is
        // used below as the matching tail.
        confirmBoarding(button, "0000")
        assertEquals("手机号验证失败", toast())
        // the server down: the failure is shown and the passenger is not aboard yet
        server.refuse("/taxi-driver/order/getOn")
        confirmBoarding(button, "0001")
        waitFor { toast() == "HTTP 503 Server Error" }
        assertEquals("确认上车", button.text.toString())
        server.refuse(null)
        confirmBoarding(button, "0001")
        waitFor { button.text.toString() == "确认到达" }
        assertEquals(2, server.orderStatus(order.orderId))

        // arrival right after boarding is refused
        button.performClick()
        // Arrival right after boarding is refused, and the status stays at 2.
        assertEquals("上车和到达间隔时间太短，请稍后重试", toast())
        assertEquals(2, server.orderStatus(order.orderId))
        // 51 s later
        val mmkv = MyApplication.instance.mmkv
        // Moving aboard_time back 51,000 ms puts the gap past 50 seconds. The next click is
        // therefore accepted: status 3, aboard_time back to 0, and the rating screen started with
        // this order.
        mmkv.putLong("aboard_time", mmkv.getLong("aboard_time") - 51_000)
        button.performClick()
        waitFor { detail.isFinishing }
        assertEquals(3, server.orderStatus(order.orderId))
        assertEquals(0L, mmkv.getLong("aboard_time"))
        val rating = startedIntents(detail).single()
        assertEquals(DriverAppraiseActivity::class.java.name, rating.component?.className)
        assertEquals(order.orderId, rating.getParcelableExtra<OrderInfo>(BaseActivity.INTENT_DATA)!!.orderId)
    }

    @Test
    fun ratingNeedsATypeAndABadOnesReasonThenReachesServerAndReturnsToMain() {
        signIn(driver)
        val order = orderAtStation()
        val orderId = order.orderId
        // Takes, boards and completes the order through the api in this order, each required to
        // return code 0, so the rating screen opens on a finished trip.
        for (step in listOf("receive", "getOn", "complete")) {
            assertEquals(0, api("taxi-driver/order/$step/$orderId", "{}").getInt("code"))
        }
        // A plain host activity gives DriverAppraiseActivity.open a context; the single intent it
        // starts is launched as the rating screen.
        val host = launch(AppCompatActivity::class.java)
        DriverAppraiseActivity.open(host, order)
        val appraise = launch(DriverAppraiseActivity::class.java, startedIntents(host).single())
        val submit = appraise.findViewById<View>(R.id.submit)
        // A type must be chosen first and a bad rating needs text, while a good one goes through
        // without text; the server stores it as type 1 with 默认好评.
        submit.performClick()
        assertEquals("请选择评价类型", toast())
        appraise.findViewById<View>(R.id.bad).performClick()
        submit.performClick()
        assertEquals("请填写评价", toast())
        appraise.findViewById<View>(R.id.good).performClick()
        // The first good submit meets a refused review endpoint: the 503 is toasted and the screen
        // stays. After refuse(null), the second submit finishes it and starts only MainActivity.
        server.refuse("/taxi-driver/order/review")
        submit.performClick()
        waitFor { toast() == "HTTP 503 Server Error" }
        assertFalse(appraise.isFinishing)
        server.refuse(null)
        submit.performClick()
        waitFor { appraise.isFinishing }
        assertEquals(listOf(MainActivity::class.java.name), started(appraise))
        // The review is read back under phone 13800000001.
        val review = api("taxi-driver/order/review/$orderId", phone = "13800000001").getJSONObject("data")
        assertEquals(1, review.getInt("driverReviewType"))
        assertEquals("默认好评", review.getString("driverReview"))
    }

    @Test
    fun cancellingWithAReasonFromTheServerReturnsToMain() {
        val detail = openTrip()
        val orderId = detail.orderInfo!!.orderId
        confirmBoarding(detail.findViewById(R.id.aboard_arrive), "0001")
        // Boarding must be recorded before cancelling, so the cancel happens mid-trip.
        waitFor { MyApplication.instance.mmkv.getLong("aboard_time") > 0 }
        detail.findViewById<View>(R.id.cancel_order).performClick()
        // The reason sheet is found by its tag; five rows are expected, and the third is 车辆故障.
        waitFor { detail.supportFragmentManager.findFragmentByTag("option_sheet") != null }
        val sheet = detail.supportFragmentManager.findFragmentByTag("option_sheet") as OptionSheetDialog
        val reasons = sheet.requireView().findViewById<RecyclerView>(com.core.ui.R.id.recyclerView)
        assertEquals(5, reasons.adapter!!.itemCount)
        val reason = row(reasons, 2)
        assertEquals("车辆故障", reason.findViewById<TextView>(com.core.ui.R.id.tvItemContent).text.toString())
        reason.performClick()
        waitFor { detail.isFinishing }
        // Picking a reason cancels at once: status 4, only MainActivity started, and aboard_time
        // back to 0.
        assertEquals(4, server.orderStatus(orderId))
        assertEquals(listOf(MainActivity::class.java.name), started(detail))
        // the next order starts with boarding again
        assertEquals(0L, MyApplication.instance.mmkv.getLong("aboard_time"))
    }

    @Test
    fun passengerCancellingOverTheSocketReturnsToMain() {
        val detail = openTrip()
        // The cancel below arrives over the socket, so this driver's socket must be open first.
        waitFor { server.openSocketCount(driver) == 1 }
        confirmBoarding(detail.findViewById(R.id.aboard_arrive), "0001")
        waitFor { MyApplication.instance.mmkv.getLong("aboard_time") > 0 }
        assertFalse(detail.isFinishing)
        // passengerCancel must return true; the detail screen then finishes on its own with the
        // passenger-cancel toast.
        assertTrue(server.passengerCancel(detail.orderInfo!!.orderId))
        waitFor { detail.isFinishing }
        assertEquals("乘客取消了订单", toast())
        assertEquals(0L, MyApplication.instance.mmkv.getLong("aboard_time"))
        assertEquals(listOf(MainActivity::class.java.name), started(detail))
    }

    @Test
    fun routingScreenDrawsTheRouteAndChecksBoarding() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        signIn(driver)
        val order = orderAtStation()
        val orderId = order.orderId
        assertEquals(0, api("taxi-driver/order/receive/$orderId", "{}").getInt("code"))
        val host = launch(AppCompatActivity::class.java)
        RoutingActivity.open(host, order)
        // RoutingActivity is opened from a host the same way, and draws the same route once a
        // position arrives.
        val routing = launch(RoutingActivity::class.java, startedIntents(host).single())
        locateAt(39.9087, 116.4605)
        assertRouteToStation(routing.findViewById<MapView>(R.id.map_view).map)

        // Here the call action sits in the options menu, clicked through the shadow activity.
        shadowOf(routing).clickMenuItem(R.id.action_call)
        assertEquals("tel:13700000001", startedIntents(routing).single().dataString)
        waitFor { operations(orderId).contains("拨打电话") }

        val button = routing.findViewById<TextView>(R.id.aboard_arrive)
        confirmBoarding(button, "1234")
        assertEquals("手机号验证失败", toast())
        confirmBoarding(button, "0001")
        waitFor { button.text.toString() == "确认到达" }
        // Right after boarding, the arrival click is refused and the status stays at 2.
        button.performClick()
        assertEquals("上车和到达间隔时间太短，请稍后重试", toast())
        assertEquals(2, server.orderStatus(orderId))
    }
}
