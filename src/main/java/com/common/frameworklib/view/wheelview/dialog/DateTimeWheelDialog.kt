/*
 * Bottom-anchored dialog with five wheels for year, month, day, hour and minute. All five are
 * built in onCreate, and configShowUI hides them from the right. The selection lives in a single
 * Calendar at minute precision. Each wheel change rebuilds a Calendar from the wheel values,
 * clamps it into the start/end range and refills every wheel through refreshWheels, which also
 * runs after each setter. Setters may be called before the dialog is shown: they store their
 * values, refreshWheels returns until the wheels exist, and onCreate then applies the stored
 * values.
 */
package com.common.frameworklib.view.wheelview.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.common.commonlibrary.R
import com.common.frameworklib.view.wheelview.WheelMaskView
import com.common.frameworklib.view.wheelview.WheelView

import java.util.Calendar
import java.util.Date

/**
 * 日期时间滚轮选择框：年、月、日、时、分五个滚轮，在 [setDateArea] 给定的范围内选择，
 * 点确定把选中的 Date 交给 [setOKButton] 的监听
 */
class DateTimeWheelDialog(context: Context) : Dialog(context, R.style.WheelDialog) {

    companion object {
        /** [configShowUI] values: the last wheel shown. */
        const val SHOW_YEAR = 0
        const val SHOW_YEAR_MONTH = 1
        const val SHOW_YEAR_MONTH_DAY = 2
        const val SHOW_YEAR_MONTH_DAY_HOUR = 3
        const val SHOW_YEAR_MONTH_DAY_HOUR_MINUTE = 4

        /**
         * The order matches the wheels and LABELS. A wheel is visible when its index is at most
         * showConfig.
         */
        private val FIELDS = intArrayOf(
            Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE
        )
        /**
         * The month is formatted one-based, so Calendar month 0 shows as 01. The other fields
         * except the year are padded to two digits.
         */
        private val LABELS = arrayOf("%d年", "%02d月", "%02d日", "%02d时", "%02d分")
    }

    private var showConfig = SHOW_YEAR_MONTH_DAY_HOUR_MINUTE
    /**
     * The default range runs from 1900-01-01 00:00 to 2100-12-31 23:59. Calendar months are
     * zero-based, so 11 is December.
     */
    private var startCalendar: Calendar = toMinute(Calendar.getInstance().apply { set(1900, 0, 1, 0, 0) }.time)
    private var endCalendar: Calendar = toMinute(Calendar.getInstance().apply { set(2100, 11, 31, 23, 59) }.time)
    /**
     * The initial selection is the current minute.
     */
    private var selectedCalendar: Calendar = toMinute(Date())

    private var okText: CharSequence? = null
    private var okListener: ((View, Date?) -> Boolean)? = null
    private var okView: TextView? = null

    private var wheels: List<WheelView> = emptyList()
    /** The value (year, month 0-11, day, hour, minute) behind each item of each wheel. */
    private val wheelValues = Array(FIELDS.size) { IntArray(0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wheel_dialog_base)
        // The window spans the full width at the bottom of the screen, with a height that fits its
        // content.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        findViewById<TextView>(R.id.wheel_id_title_bar_cancel)?.setOnClickListener { dismiss() }
        okView = findViewById(R.id.wheel_id_title_bar_ok)
        // Text set through setOKButton before creation is applied here, because okView did not
        // exist yet.
        okText?.let { okView?.text = it }
        okView?.setOnClickListener { view ->
            // The listener returns true to keep the dialog open; false (or no listener) closes it.
            if (okListener?.invoke(view, getSelectedDate()) != true) {
                dismiss()
            }
        }

        // The wheels sit side by side with the mask drawn over them.
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // Each listener maps the item position back to a value through wheelValues. refreshWheels
        // replaces those arrays, so the lookup always uses the current list.
        wheels = FIELDS.indices.map { index ->
            WheelView(context).also { wheel ->
                wheel.setOnWheelChangedListener { _, position ->
                    onWheelChanged(index, wheelValues[index][position])
                }
                // Zero width with weight 1 gives equal widths, and GONE wheels leave their share
                // to the visible ones.
                row.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        // The wheels are created alike, so they share an item height. The mask uses the first
        // wheel's height so its lines frame the middle row of every wheel.
        val mask = WheelMaskView(context).apply { setLineSpace(wheels[0].itemHeight) }
        val frame = FrameLayout(context)
        frame.addView(row, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        frame.addView(mask, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        findViewById<ViewGroup>(R.id.wheel_id_picker_container)?.addView(
            frame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        // The first fill, which applies any range, selection and show level set before the dialog
        // was created.
        refreshWheels()
    }

    /**
     * 设置可选范围（精确到分钟）；keepLastSelected 为 true 时保留当前选中（移到范围内），否则选中范围起点。
     * A null bound leaves that bound unchanged.
     */
    fun setDateArea(startDate: Date?, endDate: Date?, keepLastSelected: Boolean) {
        startDate?.let { startCalendar = toMinute(it) }
        endDate?.let { endCalendar = toMinute(it) }
        // Without keepLastSelected, the selection jumps to the (possibly new) range start.
        selectedCalendar = if (keepLastSelected) clamp(selectedCalendar) else startCalendar.clone() as Calendar
        refreshWheels()
    }

    /**
     * 选中给定日期（移到范围内）；null 不改变选中
     */
    fun updateSelectedDate(selectedDate: Date?) {
        selectedDate ?: return
        // Example: a date before the range start selects the start itself.
        selectedCalendar = clamp(toMinute(selectedDate))
        refreshWheels()
    }

    /**
     * 显示到哪一级：[SHOW_YEAR] .. [SHOW_YEAR_MONTH_DAY_HOUR_MINUTE]，例如 2 显示年月日
     */
    fun configShowUI(config: Int) {
        // The value is not range-checked: below 0 hides every wheel, and above 4 shows all of
        // them.
        showConfig = config
        refreshWheels()
    }

    /**
     * 确定按钮的文字和监听：监听收到按钮和选中的日期，返回 true 则不关闭对话框
     */
    fun setOKButton(text: CharSequence?, listener: ((View, Date?) -> Boolean)?) {
        okText = text
        okListener = listener
        // Updates the button at once when the dialog already exists; otherwise onCreate applies
        // the text.
        okView?.text = text
    }

    /**
     * The selected date; the fields of hidden wheels are at their start (day 1, 00:00), seconds 0.
     */
    fun getSelectedDate(): Date {
        // Works on a copy, so resetting the hidden fields leaves the selection intact.
        val calendar = selectedCalendar.clone() as Calendar
        // Example: showConfig 2 with 2024-05-17 14:30 selected returns 2024-05-17 00:00.
        if (showConfig < SHOW_YEAR_MONTH_DAY_HOUR_MINUTE) calendar.set(Calendar.MINUTE, 0)
        if (showConfig < SHOW_YEAR_MONTH_DAY_HOUR) calendar.set(Calendar.HOUR_OF_DAY, 0)
        if (showConfig < SHOW_YEAR_MONTH_DAY) calendar.set(Calendar.DAY_OF_MONTH, 1)
        if (showConfig < SHOW_YEAR_MONTH) calendar.set(Calendar.MONTH, 0)
        return calendar.time
    }

    private fun onWheelChanged(index: Int, value: Int) {
        // Starts from the five fields of the current selection and replaces the one that changed.
        val parts = FIELDS.map { selectedCalendar.get(it) }.toIntArray()
        parts[index] = value
        // The day is cut to the new month's length, e.g. 31 March -> February gives the 28th/29th.
        val calendar = Calendar.getInstance()
        // clear drops the leftover current time. Day 1 is set first so the month's length can be
        // queried safely.
        calendar.clear()
        calendar.set(parts[0], parts[1], 1)
        val day = minOf(parts[2], calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        calendar.set(parts[0], parts[1], day, parts[3], parts[4], 0)
        // Clamping catches combinations the range forbids, e.g. changing the year to the end year
        // while keeping a month later than the end month selects the end itself.
        selectedCalendar = clamp(calendar)
        refreshWheels()
    }

    /**
     * Fills each wheel with the values allowed for the current selection: a wheel is limited by the
     * area's start/end only while all wheels before it are at the start/end value.
     */
    private fun refreshWheels() {
        if (wheels.isEmpty()) return
        var atStart = true
        var atEnd = true
        FIELDS.forEachIndexed { index, field ->
            val current = selectedCalendar.get(field)
            // Example: range 2020-05-10 to 2021-02-03 with 2020-08-01 selected. Years run
            // 2020–2021. Months run May to December, because the year equals the start year but
            // not the end year. Days run 1–31, because August is neither the start month nor the
            // end month.
            val min = if (atStart) startCalendar.get(field) else selectedCalendar.getActualMinimum(field)
            val max = if (atEnd) endCalendar.get(field) else selectedCalendar.getActualMaximum(field)
            // The values are consecutive from min, so a value's position is value − min, which
            // setSelectedIndex relies on below.
            val values = IntArray(max - min + 1) { min + it }
            wheelValues[index] = values
            val wheel = wheels[index]
            wheel.setItems(values.map {
                String.format(LABELS[index], if (field == Calendar.MONTH) it + 1 else it)
            })
            wheel.setSelectedIndex(current - min)
            // Hidden wheels are still filled, and their fields still limit the wheels after them.
            wheel.visibility = if (index <= showConfig) View.VISIBLE else View.GONE
            // The flags are updated after this wheel, so the next wheel sees whether every field
            // up to and including this one matches the bound.
            atStart = atStart && current == startCalendar.get(field)
            atEnd = atEnd && current == endCalendar.get(field)
        }
    }

    private fun clamp(calendar: Calendar): Calendar {
        return when {
            // Returns a copy, so the selection and the bound are never the same object.
            calendar.before(startCalendar) -> startCalendar.clone() as Calendar
            calendar.after(endCalendar) -> endCalendar.clone() as Calendar
            else -> calendar
        }
    }

    /**
     * Seconds and milliseconds are zeroed so comparisons with the bounds work at minute precision,
     * e.g. 10:00:30 becomes 10:00:00.
     */
    private fun toMinute(date: Date): Calendar {
        return Calendar.getInstance().apply {
            time = date
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }
}
