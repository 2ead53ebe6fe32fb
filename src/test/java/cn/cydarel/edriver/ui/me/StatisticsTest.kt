/*
 * Drives the order statistics screen for a signed-in captain through three queries. The first is
 * the default range from seven days back to today. The second is the same range one year earlier,
 * set by dragging the year wheel in both date dialogs. The third uses a start later than the end.
 * Each check reads the adapter's rows and sums their count columns. moveYear opens a date dialog,
 * finds its first WheelView in the dialog's view tree, drags it with synthetic touch events and
 * confirms.
 */
package cn.cydarel.edriver.ui.me

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cydarel.edriver.AppTest
import cn.cydarel.edriver.R
import cn.cydarel.edriver.adapter.OrderStatsticsAdapter
import cn.cydarel.edriver.openScreen

import com.common.frameworklib.view.wheelview.WheelView

import java.time.LocalDate
import java.time.temporal.ChronoUnit

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J23: order statistics over a date range picked with the date wheels. */
class StatisticsTest : AppTest() {

    /**
     * Walks the view tree depth first, so wheels come back in child order; moveYear takes index 0
     * as the year wheel.
     */
    private fun wheels(view: View): List<WheelView> = when (view) {
        is WheelView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { wheels(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the date dialog of [label], drags its year wheel by [items] (down = earlier) and confirms. */
    private fun moveYear(screen: OrderStatisticsActivity, label: Int, items: Int) {
        screen.findViewById<View>(label).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val year = wheels(dialog.window!!.decorView)[0]
        val t = SystemClock.uptimeMillis()
        // The finger ends `items` whole item heights below its start at y 100. For example, with
        // items 1 and an item height of 40 it ends at 140. A negative count drags upward.
        val y = 100f + year.itemHeight * items
        // All three events share one down time; the move and the up come one and two seconds after
        // it.
        year.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 100f, 0))
        year.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10f, y, 0))
        year.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10f, y, 0))
        dialog.findViewById<View>(com.common.commonlibrary.R.id.wheel_id_title_bar_ok).performClick()
    }

    @Test
    fun statisticsFollowTheChosenDates() {
        signIn("13800000001")
        val screen = openScreen<OrderStatisticsActivity> { OrderStatisticsActivity.open(it) }
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        fun rows() = (list.adapter as OrderStatsticsAdapter).data
        val today = LocalDate.now()
        val start = screen.findViewById<TextView>(R.id.tv_start_date)
        val end = screen.findViewById<TextView>(R.id.tv_end_date)
        // LocalDate.toString gives yyyy-MM-dd, the format the two labels are compared in.
        assertEquals(listOf(today.minusDays(7).toString(), today.toString()), listOf(start.text.toString(), end.text.toString()))

        // the last 8 days hold every seeded order: 20 placed, 13 taken and 3 cancelled by the fleet
        waitFor { rows().size == 8 }
        // Each count is converted with toInt and summed per column, giving placed, taken and
        // cancelled in that order.
        fun sums() = rows().run { listOf(sumOf { it.totalOrderCount.toInt() }, sumOf { it.receivingOrderCount.toInt() }, sumOf { it.cancelOrderCount.toInt() }) }
        assertEquals(listOf(20, 13, 3), sums())

        // the same days a year back: no orders
        moveYear(screen, R.id.tv_start_date, 1)
        moveYear(screen, R.id.tv_end_date, 1)
        val from = today.minusDays(7).minusYears(1)
        val to = today.minusYears(1)
        assertEquals(listOf(from.toString(), to.toString()), listOf(start.text.toString(), end.text.toString()))
        screen.findViewById<View>(R.id.btn_query).performClick()
        // Waits on the first row's date, not on the row count, because the previous result also
        // had 8 rows.
        waitFor { rows().firstOrNull()?.datePeriod == from.toString() }
        // Both ends of the range count, so days 7 apart give 8 rows.
        assertEquals(ChronoUnit.DAYS.between(from, to).toInt() + 1, rows().size)
        assertEquals(listOf(0, 0, 0), sums())

        // a start after the end is refused by the server and the table stays
        moveYear(screen, R.id.tv_start_date, -1)
        // Dragging the start wheel back one item returns the start to seven days before today,
        // which is after the end that is still one year back.
        assertEquals(from.plusYears(1).toString(), start.text.toString())
        screen.findViewById<View>(R.id.btn_query).performClick()
        // There is no visible change to wait for, so the test sleeps and then drains the main
        // looper so that any reply has been applied before the check.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // The first row still carries the date from the one-year-back query, so the refused query
        // left the rows as they were.
        assertEquals(from.toString(), rows().first().datePeriod)
    }
}
