/*
 * Checks the seven order-distance fields: they are filled from the server, all are required, and
 * values that are saved can be read back. The test opens the screen, blanks one field to get a
 * local refusal, saves new values and reopens the screen to read them.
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
import org.junit.Assert.assertFalse
import org.junit.Test

/** J16: the seven order-distance rounds, read, all required, saved. */
class OrderSettingTest : AppTest() {

    /**
     * The order must match values below, since the two are zipped field by field.
     */
    private val rounds = listOf(
        R.id.first_round, R.id.second_round, R.id.third_round, R.id.fourth_round,
        R.id.fifth_round, R.id.sixth_round, R.id.seventh_round
    )

    private fun open(): OrderDistanceSettingActivity {
        val screen = launch(OrderDistanceSettingActivity::class.java, intentOf { OrderDistanceSettingActivity.open(it) })
        // The seventh field being filled shows that the settings answer has landed.
        waitFor { text(screen, R.id.seventh_round).isNotEmpty() }
        return screen
    }

    @Test
    fun roundsAreReadAllRequiredAndSaved() {
        signIn("13800000001")
        val screen = open()
        assertEquals(listOf("1000", "2000", "3000", "5000", "8000", "10000", "15000"), rounds.map { text(screen, it) })

        // one round left empty: refused, nothing sent
        screen.findViewById<EditText>(R.id.fourth_round).setText("")
        // The toast is checked with no wait, so the refusal happens locally on the click.
        screen.findViewById<View>(R.id.setting).performClick()
        assertEquals("请完善所有信息", toast())
        assertFalse(screen.isFinishing)

        val values = listOf("1200", "2200", "3300", "4400", "8800", "12000", "16000")
        rounds.zip(values).forEach { (id, v) -> screen.findViewById<EditText>(id).setText(v) }
        screen.findViewById<View>(R.id.setting).performClick()
        waitFor { screen.isFinishing }
        assertEquals("保存成功", toast())

        // A fresh screen reads the settings back from the server.
        val again = open()
        assertEquals(values, rounds.map { text(again, it) })
    }
}
