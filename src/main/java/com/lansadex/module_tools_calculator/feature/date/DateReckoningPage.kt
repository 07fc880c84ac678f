/*
 * Adds or subtracts a whole number of days from a picked date and shows the resulting date with
 * its weekday. The picker belongs only to this page, so its range and listener are set once during
 * setup. The picked date is kept in a local timestamp, where 0 means none chosen. Two buttons call
 * the same calculate method and differ only in the direction of the count.
 */
package com.lansadex.module_tools_calculator.feature.date

import android.text.InputType
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_tools_calculator.databinding.TcPageDateReckoningBinding
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

class DateReckoningPage : BaseFragment<BaseViewModel, TcPageDateReckoningBinding>(TcPageDateReckoningBinding::inflate) {
    override fun initView() {
        binding.start.setLeftTextIsBold(true)
        binding.day.setLeftTextIsBold(true)
        binding.result.setLeftTextIsBold(true)

        // Number-only input keeps a minus sign out of the field, so the direction comes from the
        // button pressed, not from the text.
        binding.day.setEditInputType(InputType.TYPE_CLASS_NUMBER)

        var startTime = 0L

        val picker = DatePicker(requireActivity())
        picker.setTitle("日期")
        picker.wheelLayout.setDateLabel("年", "月", "日")
        picker.wheelLayout.setRange(
            DateEntity.target(1970, 1, 1),
            DateEntity.target(DateTimeUtils.currentYear() + 1000, 12, 31),
            DateEntity.today()
        )

        picker.setOnDatePickedListener { year, month, day ->
            startTime = DateTimeUtils.toTimestamp("${year}年${month}月${day}日", "yyyy年MM月dd日")
            binding.start.setRightString("${year}年${month}月${day}日 ${DateTimeUtils.toWeekDay(startTime)}")
        }

        binding.start.setOnClickListener {
            picker.show()
        }

        binding.calculate1.setOnClickListener {
            // The first button counts backwards. For example, an entry of 30 becomes addDays(time,
            // -30).
            calculate(startTime, true)
        }

        binding.calculate2.setOnClickListener {
            // The second button counts forwards, so the same entry of 30 adds 30 days.
            calculate(startTime, false)
        }
    }

    // isNegative: count the days backwards from the chosen date
    private fun calculate(time: Long, isNegative: Boolean) {
        // The text is read before the checks so it can be tested for blankness. The date check
        // runs first, so with nothing chosen the date message shows whatever the field holds.
        val daysText = binding.day.editText.text.toString()

        if (time == 0L) {
            showToast("请选择日期")
            return
        }

        if (daysText.isBlank()) {
            showToast("请输入天数")
            return
        }

        // The field takes digits only, so only a count past Int's range fails to convert.
        val days = daysText.toIntOrNull() ?: return showToast("天数过大")
        // The sign is applied after conversion. The count sent to addDays therefore lies between
        // -Int.MAX_VALUE and Int.MAX_VALUE.
        val resultTime = DateTimeUtils.addDays(time, if (isNegative) -days else days)
        // The result is formatted in the same pattern the picker's dates are parsed with, and the
        // weekday is computed from the same timestamp.
        val date = DateTimeUtils.toDateTime(resultTime, "yyyy年MM月dd日")
        val week = DateTimeUtils.toWeekDay(resultTime)

        binding.result.setRightString("$date $week")
    }
}
