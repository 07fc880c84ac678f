// Stand-in for the WheelPicker library (not served): a dialog over the framework's NumberPicker.
package com.github.gzuliyujiang.wheelpicker

import android.app.Activity
import android.widget.NumberPicker

class OptionPicker(activity: Activity) : PickerDialog(activity) {
    private val wheel = NumberPicker(activity)
    private var data: List<*> = emptyList<Any>()
    private var listener: ((Int, Any?) -> Unit)? = null

    fun setData(data: List<*>) {
        this.data = data
        wheel.maxValue = data.size - 1
        wheel.displayedValues = data.map { it.toString() }.toTypedArray()
    }

    fun setDefaultPosition(position: Int) {
        wheel.value = position
    }

    fun setDefaultValue(value: Any) = setDefaultPosition(data.indexOf(value))

    fun setOnOptionPickedListener(listener: (position: Int, item: Any?) -> Unit) {
        this.listener = listener
    }

    fun show() = show(wheel) { listener?.invoke(wheel.value, data[wheel.value]) }
}
