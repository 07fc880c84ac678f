/*
 * Lets the user pick one date and then fetches a text result for it through
 * TianXingHuangliUtils.getHuangLi, showing that text in the result row. Both buttons run the same
 * check and call, differing only in the boolean they pass. The picker's range and listener are set
 * once, and the chosen date is kept as a local timestamp, where 0 means none picked.
 */
package com.lansadex.module_tools_calculator.feature.date

import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_tools_calculator.databinding.TcPageDateReversalBinding
import com.lansadex.module_tools_calculator.feature.date.utils.TianXingHuangliUtils
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

class DateReversalPage : BaseFragment<BaseViewModel, TcPageDateReversalBinding>(TcPageDateReversalBinding::inflate) {
    override fun initView() {
        binding.date.setLeftTextIsBold(true)
        binding.result.setLeftTextIsBold(true)

        // Zero marks that no date has been picked. Both buttons stop with a message until a pick
        // replaces it.
        var selectedTime = 0L

        val picker = DatePicker(requireActivity())
        picker.setTitle("日期")
        picker.wheelLayout.setDateLabel("年", "月", "日")
        picker.wheelLayout.setRange(
            DateEntity.target(1970, 1, 1),
            DateEntity.target(DateTimeUtils.currentYear() + 1000, 12, 31),
            DateEntity.today()
        )

        picker.setOnDatePickedListener { year, month, day ->
            selectedTime = DateTimeUtils.toTimestamp("${year}年${month}月${day}日", "yyyy年MM月dd日")
            binding.date.setRightString("${year}年${month}月${day}日 ${DateTimeUtils.toWeekDay(selectedTime)}")
        }

        binding.date.setOnClickListener { picker.show() }

        binding.calculate1.setOnClickListener {
            if (selectedTime == 0L) {
                showToast("请选择日期")
                return@setOnClickListener
            }

            // The fragment's lifecycleScope is handed over for the call, and the callback writes
            // the returned string straight into the result row. Here the flag is passed as true.
            TianXingHuangliUtils.getHuangLi(lifecycleScope, selectedTime, true) {
                binding.result.setRightString(it)
            }
        }

        binding.calculate2.setOnClickListener {
            if (selectedTime == 0L) {
                showToast("请选择日期")
                return@setOnClickListener
            }

            // Same request as the first button, but with the flag set to false. The result goes
            // into the same row and replaces whatever either button showed before.
            TianXingHuangliUtils.getHuangLi(lifecycleScope, selectedTime, false) {
                binding.result.setRightString(it)
            }
        }
    }
}
