/*
 * Formats epoch milliseconds as text or calendar fields and parses text back, using the default
 * locale and time zone; isUpdateDue keeps, per key in MMKVUtils, the last date on which it
 * returned true.
 */
package com.lansadex.lib_base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateTimeUtils {
    private const val DAY = 24 * 60 * 60 * 1000L

    fun toDateTime(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(millis)

    fun toDate(millis: Long) = toDateTime(millis, "yyyy-MM-dd")

    fun toTimestamp(text: String, pattern: String): Long = SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!.time

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
     * seven-character string starting at Sunday.
     */
    fun toWeekDay(millis: Long, prefix: String = "星期") = prefix + "日一二三四五六"[calendar(millis).get(Calendar.DAY_OF_WEEK) - 1]

    fun currentYear() = toYear(System.currentTimeMillis())

    fun toYear(millis: Long) = calendar(millis).get(Calendar.YEAR)

    fun toMonth(millis: Long) = calendar(millis).get(Calendar.MONTH) + 1

    fun toDay(millis: Long) = calendar(millis).get(Calendar.DAY_OF_MONTH)

    /**
     * Rounds to whole days: 36 hours apart gives 1.5, which rounds to 2.
     */
    fun calculateTimeDifference(end: Long, start: Long) = Math.round((end - start).toDouble() / DAY)

    fun addDays(millis: Long, days: Int) = calendar(millis).apply { add(Calendar.DAY_OF_MONTH, days) }.timeInMillis

    /**
     * Treats millis as a duration: 125000 gives 02:05, and minutes are not capped at 59.
     */
    fun toTime(millis: Long) = String.format(Locale.getDefault(), "%02d:%02d", millis / 60000, millis / 1000 % 60)

    fun isUpdateDue(now: Long, key: String): Boolean {
        val today = toDate(now)
        if (MMKVUtils.get(key, "") == today) return false
        MMKVUtils.save(key, today)
        return true
    }

    private fun calendar(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }
}
