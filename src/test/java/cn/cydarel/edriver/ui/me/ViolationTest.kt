/*
 * Exercises the stop-order screen for a captain: plate search, resuming and stopping drivers
 * through a row's dialog, a refusal from the server, a server that does not answer, and paging of
 * search results. addFleetDrivers seeds extra drivers before the screen opens by calling the
 * server's HTTP API directly with OkHttp. Everything else goes through the screen itself. The
 * helpers read the adapter's rows and run the Robolectric main looper for 100 ms. They open a
 * row's dialog by first scrolling to the row, since only a bound row has a view holder to click.
 */
package cn.cydarel.edriver.ui.me

import android.app.Dialog
import android.os.Looper
import android.text.InputType
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cydarel.edriver.AppTest
import cn.cydarel.edriver.R
import cn.cydarel.edriver.adapter.ViolationAdapter
import cn.cydarel.edriver.openScreen
import cn.cydarel.edriver.texts

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.time.Duration

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J20: a fleet captain lists drivers by plate and stops / resumes them. */
class ViolationTest : AppTest() {

    /**
     * One client is shared by the direct API calls that addFleetDrivers makes.
     */
    private val http = OkHttpClient()

    /**
     * Sends a GET, or a POST when a body is given, to a path under taxi-driver/ and parses the
     * reply as a JSON object. A null token sends no Authorization header; otherwise the header
     * carries the raw token with no scheme. A reply that is not a JSON object throws.
     */
    private fun call(path: String, token: String?, body: JsonObject? = null): JsonObject {
        val request = Request.Builder().url(server.url() + "taxi-driver/" + path)
        token?.let { request.header("Authorization", it) }
        body?.let { request.post(it.toString().toRequestBody("application/json".toMediaType())) }
        // `use` closes the response once its body has been read.
        return http.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Registers [count] drivers with plates [platePrefix]NN and has the captain approve them into fleet 1. */
    private fun addFleetDrivers(count: Int, platePrefix: String) {
        // The captain's token comes from the server directly instead of through a login.
        val captain = server.issueToken("13800000001")
        for (i in 1..count) {
            // Phones are 136 followed by i padded to eight digits, for example 13600000001 for i =
            // 1.
            val phone = "136%08d".format(i)
            call("auth/send/code?mobile=$phone&useType=LOGIN_REG", null)
            // The SMS code is read back from the server so the code login can succeed.
            val login = JsonObject().apply { addProperty("mobile", phone); addProperty("code", server.lastSmsCode(phone, "LOGIN_REG")) }
            val token = call("auth/mobile", null, login)["data"].asJsonObject["access_token"].asString
            val cert = JsonObject().apply {
                // Each plate is the prefix plus i in two digits; for example, prefix 京A2 with i =
                // 7 gives 京A207.
                addProperty("fleetId", 1); addProperty("driverName", "司机$i"); addProperty("licensePlate", platePrefix + "%02d".format(i))
                // All four photo fields name the same stored file path.
                listOf("taxiLicense", "vehicleLicence", "monitoringCard", "groupPhoto").forEach { addProperty(it, "/files/seed-1.png") }
            }
            call("driver/submitAuthSource", token, cert)
            // The new driver's id is read from its own profile because the approval call needs it.
            val id = call("driver", token)["data"].asJsonObject["id"].asInt
            val approve = JsonObject().apply { addProperty("driverId", id.toString()); addProperty("processResult", true) }
            // Code 0 means the approval went through; any other code fails the test at this point.
            assertEquals(0, call("driver/processAuthSource", captain, approve)["code"].asInt)
        }
    }

    /**
     * The adapter's data holds the rows as loaded, including rows not currently on screen.
     */
    private fun rows(list: RecyclerView) = (list.adapter as ViolationAdapter).data

    /**
     * Runs tasks posted to the main looper over 100 ms of Robolectric's clock, so that layout and
     * binding catch up.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Taps the row of [name] and returns the stop dialog that opens. */
    private fun openStopDialog(list: RecyclerView, name: String): Dialog {
        // A name that is not in the rows gives -1, and the `!!` below then throws.
        val position = rows(list).indexOfFirst { it.driverName == name }
        // A row that is off screen has no view holder, so the list scrolls to it and lays out
        // before the lookup.
        list.scrollToPosition(position)
        settle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun stopAndResumeDriversFoundByPlate() {
        signIn("13800000001")
        val screen = openScreen<ViolationActivity> { ViolationActivity.open(it) }
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // At the start the fleet lists four drivers, one of them stopped. The header shows its
        // label and the count on two lines.
        waitFor { rows(list).size == 4 && screen.findViewById<TextView>(R.id.stop_order_number).text.toString() == "停单人数\n1" }

        // search by plate: only 赵师傅, stopped for 3 days
        screen.findViewById<EditText>(R.id.edit_query).setText("10004")
        screen.findViewById<TextView>(R.id.btn_search).performClick()
        // A single row is left once the plate search has been applied.
        waitFor { rows(list).size == 1 }
        settle()
        // The row text shows the stop length in days.
        assertTrue(texts(list).contains("停单3天"))

        // resume him: the list reloads in full and nobody is stopped
        var dialog = openStopDialog(list, "赵师傅")
        dialog.findViewById<TextView>(R.id.btn_release).performClick()
        // After a resume the dialog closes and the list reloads all four rows, not only the search
        // hit.
        waitFor { !dialog.isShowing && rows(list).size == 4 }
        assertEquals("已解除停单", ShadowToast.getTextOfLatestToast())
        waitFor { screen.findViewById<TextView>(R.id.stop_order_number).text.toString() == "停单人数\n0" }

        // stop 李师傅: no days typed is refused, 2 days go through the loading dialog
        dialog = openStopDialog(list, "李师傅")
        // With the days field empty, confirming is refused with a toast.
        dialog.findViewById<TextView>(R.id.btn_ok).performClick()
        assertEquals("请输入停单天数", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.stop_order).setText("2")
        dialog.findViewById<TextView>(R.id.btn_ok).performClick()
        val loading = ShadowDialog.getLatestDialog() // BaseActivity.showDialog's LoadingDialog
        // The latest dialog must differ from the stop dialog, which proves a second dialog opened.
        assertNotSame(dialog, loading)
        assertTrue(loading.isShowing)
        // A row's status holds its stop days, so it reads 2 once this stop has been applied.
        waitFor { !dialog.isShowing && rows(list).first { it.driverName == "李师傅" }.status == 2 }
        // The loading dialog has closed by the time the reply has been applied.
        assertFalse(loading.isShowing)
        assertEquals("已停单2天", ShadowToast.getTextOfLatestToast())
        settle()
        assertTrue(texts(list).contains("停单2天"))

        // the server refuses to stop the captain himself: the dialog stays for another try
        dialog = openStopDialog(list, "张队长")
        dialog.findViewById<EditText>(R.id.stop_order).setText("1")
        dialog.findViewById<TextView>(R.id.btn_ok).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "您没有相关权限" }
        // A refusal from the server leaves the stop dialog open for another try.
        assertTrue(dialog.isShowing)

        // with the server down the loading ends too, and the dialog stays
        server.refuse("/taxi-driver/driver/updateStatus")
        dialog.findViewById<TextView>(R.id.btn_ok).performClick()
        // The loading dialog captured earlier shows again, so the screen reuses that one instance.
        assertTrue(loading.isShowing)
        waitFor { !loading.isShowing }
        assertTrue(dialog.isShowing)
    }

    @Test
    fun searchedPlatesPageInTwenties() {
        // Adds 22 approved drivers with plates 京A201 to 京A222, so the first page of 20 is full.
        addFleetDrivers(22, "京A2")
        signIn("13800000001")
        val screen = openScreen<ViolationActivity> { ViolationActivity.open(it) }
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { rows(list).size == 20 }
        // the search field takes a plate (text), not a phone number
        val query = screen.findViewById<EditText>(R.id.edit_query)
        // Only the class bits of inputType are compared, so flags on the field do not affect the
        // check.
        assertEquals(InputType.TYPE_CLASS_TEXT, query.inputType and InputType.TYPE_MASK_CLASS)
        query.setText("京A")
        screen.findViewById<TextView>(R.id.btn_search).performClick()
        // Waits on the first plate instead of the size, because the size is 20 both before and
        // after the search.
        waitFor { rows(list).first().licensePlate.startsWith("京A") }
        assertEquals(20, rows(list).size)

        // scrolling to the end loads page 2 of the same search
        settle()
        // Scrolling to the last loaded row, index 19, makes the screen load the next page.
        list.scrollToPosition(19)
        // Calling settle inside the wait keeps the looper running while page 2 arrives.
        waitFor { settle(); rows(list).size > 20 }
        settle()
        // Page 2 is appended after page 1, giving exactly the 22 plates 京A201 to 京A222 in order
        // and no others.
        assertEquals((1..22).map { "京A2%02d".format(it) }, rows(list).map { it.licensePlate })
    }
}
