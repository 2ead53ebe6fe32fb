/*
 * Checks the fee and VIP settings screen for a captain. It covers the fleet counts in the header,
 * the four price fields as loaded, an empty field refused before saving, and a price that is not a
 * whole number left unsaved. open() launches the screen and waits until both the last price field
 * and the fleet total have loaded. The checks call it again after saving so that the values are
 * read from a freshly loaded screen.
 */
package cn.cydarel.edriver.ui.me

import android.view.View
import android.widget.EditText

import cn.cydarel.edriver.AppTest
import cn.cydarel.edriver.R
import cn.cydarel.edriver.ui.me.MeScreens.intentOf
import cn.cydarel.edriver.ui.me.MeScreens.launch
import cn.cydarel.edriver.ui.me.MeScreens.text
import cn.cydarel.edriver.ui.me.MeScreens.toast

import org.junit.Assert.assertEquals
import org.junit.Test

/** J17: fee/VIP settings: the fleet's counts, the prices read and saved. */
class VipSettingTest : AppTest() {

    /**
     * These are the price fields in the same order as the expected value lists below.
     */
    private val prices = listOf(R.id.jit_order, R.id.subscribe_order, R.id.car_price, R.id.cancel_order)

    private fun open(): VipSettingActivity {
        val screen = launch(VipSettingActivity::class.java, intentOf { VipSettingActivity.open(it) })
        // A total of 0 people counts as not loaded yet.
        waitFor { text(screen, R.id.cancel_order).isNotEmpty() && text(screen, R.id.car_team_number) != "车队总人数\n0人" }
        return screen
    }

    @Test
    fun countsShownAndPricesReadAndSaved() {
        signIn("13800000001")
        val screen = open()
        // fleet 1: four approved drivers, one of them stopped
        assertEquals("车队总人数\n4人", text(screen, R.id.car_team_number))
        assertEquals("停单人数\n1人", text(screen, R.id.stop_order_number))
        assertEquals("正常人数\n3人", text(screen, R.id.quit_number))
        assertEquals(listOf("1", "2", "1", "3"), prices.map { text(screen, it) })

        // Blanking a single field is enough to block the save.
        screen.findViewById<EditText>(R.id.car_price).setText("")
        screen.findViewById<View>(R.id.setting).performClick()
        assertEquals("请完善所有信息", toast())

        val values = listOf("5", "8", "2", "4")
        prices.zip(values).forEach { (id, v) -> screen.findViewById<EditText>(id).setText(v) }
        screen.findViewById<View>(R.id.setting).performClick()
        waitFor { toast() == "保存成功" }
        // open() runs once per field here, so each value is read from a newly loaded screen rather
        // than from the fields just edited.
        assertEquals(values, prices.map { text(open(), it) })
    }

    @Test
    fun aPriceThatIsNotAWholeNumberIsNotSaved() {
        signIn("13800000001")
        val screen = open()
        screen.findViewById<EditText>(R.id.jit_order).setText("3.5")
        screen.findViewById<View>(R.id.setting).performClick()
        // The error toast quotes the rejected value.
        waitFor { toast()?.contains("3.5") == true }
        // The prices read back are still the first ones, so nothing from the failed save was
        // stored.
        assertEquals(listOf("1", "2", "1", "3"), prices.map { text(open(), it) })
    }
}
