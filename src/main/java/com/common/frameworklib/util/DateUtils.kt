package com.common.frameworklib.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    val dfYMD = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Returns null when the text does not parse with the format. The format parses leniently, so
     * "2020-1-1" reads with dfYMD as 2020-01-01.
     */
    fun string2Date(str: String?, format: SimpleDateFormat): Date? {
        if (str == null) return null
        return try {
            format.parse(str)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * A null date gives an empty string.
     */
    fun date2String(date: Date?, format: SimpleDateFormat): String {
        if (date == null) return ""
        return format.format(date)
    }

    /**
     * 把 fromPattern 格式的时间文字转成 toPattern 格式；解析不了时原样返回（null 返回空串）
     */
    fun stringFormat(time: String?, fromPattern: String, toPattern: String): String {
        if (time == null) return ""
        val date = string2Date(time, SimpleDateFormat(fromPattern, Locale.getDefault()))
            ?: return time
        return SimpleDateFormat(toPattern, Locale.getDefault()).format(date)
    }

    /**
     * 当前时间按 format 格式化
     */
    fun getCurTimeString(format: SimpleDateFormat): String {
        return format.format(Date())
    }

    /**
     * 7天前的日期，dfYMD 格式
     */
    fun getBefore7Day(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        return dfYMD.format(calendar.time)
    }
}
