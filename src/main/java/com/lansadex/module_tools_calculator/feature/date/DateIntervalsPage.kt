/*
 * Lets the user pick a start date and an end date and shows what
 * DateTimeUtils.calculateTimeDifference returns for them, followed by a days unit. Both rows share
 * one DatePicker. Each row's click handler resets the picker's range and replaces its picked
 * listener before showing it, so a pick is written only to the row that opened the picker. Chosen
 * dates live in two local timestamps that the three click handlers capture, and 0 marks a date not
 * yet chosen.
 */
package com.lansadex.module_tools_calculator.feature.date

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_tools_calculator.databinding.TcPageDateIntervalsBinding
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

class DateIntervalsPage : BaseFragment<BaseViewModel, TcPageDateIntervalsBinding>(TcPageDateIntervalsBinding::inflate) {
    override fun initView() {
        binding.start.setLeftTextIsBold(true)
        binding.end.setLeftTextIsBold(true)
        binding.result.setLeftTextIsBold(true)

        // Zero stands for "not chosen". The end row and the calculate button check for it before
        // they go on.
        var startTime = 0L
        var endTime = 0L

        // One picker serves both rows, so its range and listener at the moment it is shown belong
        // to whichever row was clicked last.
        val picker = DatePicker(requireActivity())
        picker.setTitle("日期")
        picker.wheelLayout.setDateLabel("年", "月", "日")

        binding.start.setOnClickListener {
            // The start row opens the picker first, since the end row needs a start date. It sets
            // the full range each time, because the end row narrows the shared picker's range.
            picker.wheelLayout.setRange(
                DateEntity.target(1970, 1, 1),
                DateEntity.target(DateTimeUtils.currentYear() + 1000, 12, 31),
                DateEntity.today()
            )
            // Replacing the listener here means a date picked after a start-row click updates only
            // `startTime` and the start row's text.
            picker.setOnDatePickedListener { year, month, day ->
                startTime = DateTimeUtils.toTimestamp("${year}年${month}月${day}日", "yyyy年MM月dd日")
                binding.start.setRightString("${year}年${month}月${day}日 ${DateTimeUtils.toWeekDay(startTime)}")
            }
            picker.show()
        }

        binding.end.setOnClickListener {
            if (startTime != 0L) {
                // The end date can't be earlier than the chosen start date
                picker.wheelLayout.setRange(
                    DateEntity.target(
                        DateTimeUtils.toYear(startTime),
                        DateTimeUtils.toMonth(startTime),
                        DateTimeUtils.toDay(startTime)
                    ),
                    DateEntity.target(DateTimeUtils.toYear(startTime) + 1000, 12, 31),
                    DateEntity.today()
                )
                // Overwrites the start row's listener, so a later start-row click must set its own
                // again. The start-row handler above does this each time.
                picker.setOnDatePickedListener { year, month, day ->
                    endTime = DateTimeUtils.toTimestamp("${year}年${month}月${day}日", "yyyy年MM月dd日")
                    binding.end.setRightString("${year}年${month}月${day}日 ${DateTimeUtils.toWeekDay(endTime)}")
                }
                picker.show()
            } else {
                showToast("请先选择开始日期")
            }
        }

        binding.calculate.setOnClickListener {
            if (startTime == 0L) {
                showToast("请选择开始日期")
                return@setOnClickListener
            }

            if (endTime == 0L) {
                showToast("请选择结束日期")
                return@setOnClickListener
            }

            // The end time is passed first and the start time second. The returned value is shown
            // unchanged, with the days suffix added.
            val result = DateTimeUtils.calculateTimeDifference(endTime, startTime)
            binding.result.setRightString("$result 天")
        }
    }
}
