// Stand-in for the haibin CalendarView library (not served): one week, Sunday first; a tap selects
// a day, paging moves the selection by a week.
package com.haibin.calendarview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Calendar as Day

private fun today() = Day.getInstance().apply {
    for (field in intArrayOf(Day.HOUR_OF_DAY, Day.MINUTE, Day.SECOND, Day.MILLISECOND)) this[field] = 0
}.timeInMillis

class Calendar internal constructor(val timeInMillis: Long) {
    val isCurrentDay get() = timeInMillis == today()
}

class CalendarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    interface OnCalendarSelectListener {
        /**
         * This stub never calls this, since it has no range; the library calls it when a day
         * outside the set range is chosen.
         */
        fun onCalendarOutOfRange(calendar: Calendar)
        fun onCalendarSelect(calendar: Calendar, isClick: Boolean)
    }

    private val selected = Day.getInstance()
    private var listener: OnCalendarSelectListener? = null

    init {
        for (i in 1..7) {
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                setPadding(0, 12, 0, 12)
                setOnClickListener { select(i - selected[Day.DAY_OF_WEEK], true) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        scrollToCurrent()
    }

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener) {
        this.listener = listener
    }

    /**
     * smoothScroll is ignored in this stub, which never animates; the library animates the scroll
     * when the argument is true.
     */
    fun scrollToPre(smoothScroll: Boolean) = select(-7, false)

    fun scrollToNext(smoothScroll: Boolean) = select(7, false)

    fun scrollToCurrent() {
        selected.timeInMillis = today()
        select(0, false)
    }

    private fun select(days: Int, isClick: Boolean) {
        selected.add(Day.DAY_OF_YEAR, days)
        val day = selected.clone() as Day
        val index = day[Day.DAY_OF_WEEK] - 1
        day.add(Day.DAY_OF_YEAR, -index)
        for (i in 0..6) {
            (getChildAt(i) as TextView).apply {
                text = "${"日一二三四五六"[i]}\n${day[Day.DAY_OF_MONTH]}"
                setBackgroundColor(if (i == index) 0xFF2F6FE4.toInt() else Color.TRANSPARENT)
                setTextColor(if (i == index) Color.WHITE else if (day.timeInMillis == today()) 0xFF2F6FE4.toInt() else Color.DKGRAY)
            }
            day.add(Day.DAY_OF_YEAR, 1)
        }
        listener?.onCalendarSelect(Calendar(selected.timeInMillis), isClick)
    }
}
