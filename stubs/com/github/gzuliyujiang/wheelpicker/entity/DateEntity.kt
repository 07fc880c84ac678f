// Stand-in for the WheelPicker library (not served): the date the pickers take.
package com.github.gzuliyujiang.wheelpicker.entity

import java.util.Calendar
import java.util.Date

class DateEntity(val year: Int, val month: Int, val day: Int) {
    companion object {
        fun target(year: Int, month: Int, day: Int) = DateEntity(year, month, day)

        fun target(date: Date) = Calendar.getInstance().let {
            it.time = date
            DateEntity(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH))
        }

        fun today() = target(Date())
    }
}
