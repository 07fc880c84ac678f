// Stand-in for the WheelPicker library (not served): dialogs over the framework's pickers.
package com.github.gzuliyujiang.wheelpicker

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.GregorianCalendar

open class PickerDialog(private val activity: Activity) {
    private var title: CharSequence? = null

    fun setTitle(title: CharSequence) {
        this.title = title
    }

    protected fun show(view: View, onPicked: () -> Unit) {
        (view.parent as? ViewGroup)?.removeView(view)
        AlertDialog.Builder(activity).setTitle(title).setView(view)
            .setPositiveButton("确定") { _, _ -> onPicked() }.setNegativeButton("取消", null).show()
    }
}

class DatePicker(activity: Activity) : PickerDialog(activity) {
    val wheelLayout = DateWheelLayout(activity)
    private var listener: ((Int, Int, Int) -> Unit)? = null

    fun setOnDatePickedListener(listener: (year: Int, month: Int, day: Int) -> Unit) {
        this.listener = listener
    }

    fun show() = show(wheelLayout) {
        listener?.invoke(wheelLayout.year, wheelLayout.month + 1, wheelLayout.dayOfMonth)
    }
}

class DateWheelLayout(context: Context) : android.widget.DatePicker(context) {
    /**
     * The labels are ignored in this stub; the library's wheel layout shows them beside its year,
     * month and day wheels.
     */
    fun setDateLabel(year: String, month: String, day: String) {}

    fun setRange(start: DateEntity, end: DateEntity, default: DateEntity) {
        minDate = GregorianCalendar(start.year, start.month - 1, start.day).timeInMillis
        maxDate = GregorianCalendar(end.year, end.month - 1, end.day).timeInMillis
        setDefaultValue(default)
    }

    fun setDefaultValue(date: DateEntity) = updateDate(date.year, date.month - 1, date.day)
}
