/*
 * Collects the inputs for a loan calculation and opens the result screen. Amount and rate come
 * from text fields. Repayment method, term and first repayment date come from three pickers built
 * once in initView, and each picker writes its choice into a field and a label. Tapping a row
 * preselects the stored value before showing its picker. The calculate button checks all five
 * inputs before starting LoanResultActivity with isGongJiJin set to true.
 */
package com.lansadex.module_tools_calculator.feature.loan

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_tools_calculator.databinding.TcPageLoanHpfBinding
import com.lansadex.module_tools_calculator.feature.loan.utils.LoanParams
import com.lansadex.module_tools_calculator.feature.loan.utils.RepaymentMethod
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.Date

class LoanHpfPage : BaseFragment<BaseViewModel, TcPageLoanHpfBinding>(TcPageLoanHpfBinding::inflate) {

    private lateinit var huanKuanFangShiPicker: OptionPicker
    /**
     * Null until a method is picked; the calculate button refuses to proceed while it is null.
     */
    private var huanKuanFangShi: RepaymentMethod? = null

    /**
     * Loan term in years, from 1 to 60; 0 means not yet picked.
     */
    private var daiKuanNianXian = 0
    private lateinit var daiKuanNianXianPicker: OptionPicker

    /**
     * Timestamp of the first repayment date from DateTimeUtils.toTimestamp; 0L means not yet
     * picked.
     */
    private var shouCiHuanKuanRiQi = 0L
    private lateinit var shouCiHuanKuanPicker: DatePicker

    override fun initView() {

        // The pickers are lateinit, so they must exist before any click listener below can show
        // them.
        initHuanKuanFangShi()

        initShouCiHuanKuanRiQi()

        initDaiKuanNianXian()

        binding.layoutHuankuanfangshi.setOnClickListener {
            // Positions mirror the list order set in initHuanKuanFangShi: 0 for
            // EQUAL_PRINCIPAL_INTEREST and 1 for EQUAL_PRINCIPAL. With nothing chosen yet, the
            // picker keeps its own default.
            if (huanKuanFangShi == RepaymentMethod.EQUAL_PRINCIPAL_INTEREST) {
                huanKuanFangShiPicker.setDefaultPosition(0)
            } else if (huanKuanFangShi == RepaymentMethod.EQUAL_PRINCIPAL) {
                huanKuanFangShiPicker.setDefaultPosition(1)
            }
            huanKuanFangShiPicker.show()
        }
        binding.layoutDaikuannianxian.setOnClickListener {
            if (daiKuanNianXian != 0)
                // Years map back to a list index by subtracting 1, so 30 years selects index 29,
                // the "30年" entry.
                daiKuanNianXianPicker.setDefaultPosition(daiKuanNianXian - 1)
            daiKuanNianXianPicker.show()
        }
        binding.layoutShoucihuankuanriqi.setOnClickListener {
            if (shouCiHuanKuanRiQi != 0L) shouCiHuanKuanPicker.wheelLayout.setDefaultValue(DateEntity.target(Date(shouCiHuanKuanRiQi)))
            shouCiHuanKuanPicker.show()
        }
        binding.calculate.setOnClickListener {
            val jine = binding.et1Daikuanjine.text.toString().toDoubleOrNull()
            val lilv = binding.et2Daikuanlilv.text.toString().toDoubleOrNull()
            // Checks run in this order, and only the first missing input gets a toast; nothing
            // starts until all five are present.
            when {
                jine == null -> showToast("请输入贷款金额")
                lilv == null -> showToast("请输入贷款利率")
                huanKuanFangShi == null -> showToast("请选择还款方式")
                daiKuanNianXian == 0 -> showToast("请选择贷款年限")
                shouCiHuanKuanRiQi == 0L -> showToast("请选择首次还款日期")
                else -> {
                    // The !! is needed because a mutable property can't be smart-cast, even though
                    // an earlier branch ruled out null. The true flag makes the result screen use
                    // the housing fund calculation.
                    val loanParams = LoanParams(jine, huanKuanFangShi!!, daiKuanNianXian, shouCiHuanKuanRiQi, lilv)
                    LoanResultActivity.start(requireContext(), loanParams, true)
                }
            }
        }
    }

    private fun initDaiKuanNianXian() {
        daiKuanNianXianPicker = OptionPicker(requireActivity())
        daiKuanNianXianPicker.setTitle("贷款年限")
        daiKuanNianXianPicker.setData((1..60).map { "${it}年" })
        daiKuanNianXianPicker.setOnOptionPickedListener { position, item ->
            daiKuanNianXian = position + 1
            binding.tv2Daikuannianxian.text = item as String
        }
    }

    private fun initShouCiHuanKuanRiQi() {
        shouCiHuanKuanPicker = DatePicker(requireActivity())
        shouCiHuanKuanPicker.setTitle("首次还款日期")
        shouCiHuanKuanPicker.wheelLayout.setDateLabel("年", "月", "日")
        shouCiHuanKuanPicker.setOnDatePickedListener { year, month, day ->
            val dateStr = "${year}年${month}月${day}日"
            // The label text is parsed back with the matching pattern to get the stored timestamp.
            shouCiHuanKuanRiQi = DateTimeUtils.toTimestamp(dateStr, "yyyy年MM月dd日")
            binding.tv3Shoucihuankuanriqi.text = dateStr
        }
    }

    private fun initHuanKuanFangShi() {
        huanKuanFangShiPicker = OptionPicker(requireActivity())
        huanKuanFangShiPicker.setTitle("还款方式")
        huanKuanFangShiPicker.setData(listOf("等额本息（每月等额还款）", "等额本金（每月递减还款）"))
        huanKuanFangShiPicker.setOnOptionPickedListener { position, item ->
            huanKuanFangShi = if (position == 0) RepaymentMethod.EQUAL_PRINCIPAL_INTEREST else RepaymentMethod.EQUAL_PRINCIPAL
            binding.tv1Huankuanfangshi.text = item as String
        }
    }

}
