/*
 * Collects the inputs for a loan calculation and opens the result screen with them. initView
 * builds three wheel pickers before any click listener can use them. Their pick callbacks write
 * the chosen values into fields and labels, and reopening a picker preselects the stored value.
 * Zero or null in those fields means nothing was picked, and the calculate button checks every
 * input in turn before it builds LoanParams.
 */
package com.lansadex.module_tools_calculator.feature.loan

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_tools_calculator.databinding.TcPageLoanBusinessBinding
import com.lansadex.module_tools_calculator.feature.loan.utils.LoanParams
import com.lansadex.module_tools_calculator.feature.loan.utils.RepaymentMethod
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.Date

class LoanBusinessPage :
    BaseFragment<BaseViewModel, TcPageLoanBusinessBinding>(TcPageLoanBusinessBinding::inflate) {

    private lateinit var huanKuanFangShiPicker: OptionPicker

    /**
     * Null until a repayment option is picked; picker index 0 maps to EQUAL_PRINCIPAL_INTEREST and
     * index 1 maps to EQUAL_PRINCIPAL.
     */
    private var huanKuanFangShi: RepaymentMethod? = null

    private lateinit var daiKuanNianXianPicker: OptionPicker

    /**
     * Loan term in years, from 1 to 60; 0 means no term has been picked.
     */
    private var daiKuanNianXian: Int = 0

    private lateinit var shouCiHuanKuanPicker: DatePicker

    /**
     * Epoch millis of the first repayment day; 0 means no date has been picked.
     */
    private var shouCiHuanKuanRiQi: Long = 0L

    override fun initView() {

        // The pickers must exist before the click listeners below use them, because a lateinit
        // field throws if it is read before it is set.
        initHuanKuanFangShi()

        initShouCiHuanKuanRiQi()

        initDaiKuanNianXian()

        binding.layoutHuankuanfangshi.setOnClickListener {
            if (huanKuanFangShi == RepaymentMethod.EQUAL_PRINCIPAL_INTEREST) {
                huanKuanFangShiPicker.setDefaultPosition(0)
            } else if (huanKuanFangShi == RepaymentMethod.EQUAL_PRINCIPAL) {
                huanKuanFangShiPicker.setDefaultPosition(1)
            }
            huanKuanFangShiPicker.show()
        }

        binding.layoutDaikuannianxian.setOnClickListener {
            if (daiKuanNianXian != 0) {
                // The picker index is the term minus one, so a stored 30 preselects "30年" at index
                // 29.
                daiKuanNianXianPicker.setDefaultPosition(daiKuanNianXian - 1)
            }
            daiKuanNianXianPicker.show()
        }

        binding.layoutShoucihuankuanriqi.setOnClickListener {
            if (shouCiHuanKuanRiQi != 0L) {
                // Restores the previously picked date as the wheel's default; when no date is
                // stored, no default is set here.
                shouCiHuanKuanPicker.wheelLayout.setDefaultValue(DateEntity.target(Date(shouCiHuanKuanRiQi)))
            }
            shouCiHuanKuanPicker.show()
        }

        binding.calculate.setOnClickListener {
            // Blank or non-numeric text yields null and shows a toast; the checks run in order and
            // stop at the first missing input.
            val daiKuanJinE = binding.et1Daikuanjine.text.toString().toDoubleOrNull()
            val daiKuanLiLv = binding.et2Daikuanlilv.text.toString().toDoubleOrNull()
            if (daiKuanJinE == null) {
                showToast("请输入贷款金额")
                return@setOnClickListener
            }
            if (daiKuanLiLv == null) {
                showToast("请输入贷款利率")
                return@setOnClickListener
            }
            if (huanKuanFangShi == null) {
                showToast("请选择还款方式")
                return@setOnClickListener
            }
            if (daiKuanNianXian == 0) {
                showToast("请选择贷款年限")
                return@setOnClickListener
            }
            if (shouCiHuanKuanRiQi == 0L) {
                showToast("请选择首次还款日期")
                return@setOnClickListener
            }
            // huanKuanFangShi is a mutable var, so the null check above does not smart-cast it,
            // which is why the !! below is needed.
            LoanResultActivity.start(
                context = requireContext(),
                loanParams = LoanParams(
                    daiKuanJinE = daiKuanJinE,
                    huanKuanFangShi = huanKuanFangShi!!,
                    daiKuanNianXian = daiKuanNianXian,
                    shouCiHuanKuanRiQi = shouCiHuanKuanRiQi,
                    daiKuanLiLv = daiKuanLiLv
                ),
                isGongJiJin = false
            )
        }
    }

    private fun initDaiKuanNianXian() {
        daiKuanNianXianPicker = OptionPicker(requireActivity()).apply {
            setTitle("贷款年限")
            setData((1..60).map { "${it}年" })
            // The list index is zero-based, so index 0 ("1年") is stored as a term of 1.
            setOnOptionPickedListener { index, item ->
                daiKuanNianXian = index + 1
                binding.tv2Daikuannianxian.text = item as String
            }
        }
    }

    private fun initShouCiHuanKuanRiQi() {
        shouCiHuanKuanPicker = DatePicker(requireActivity()).apply {
            setTitle("首次还款日期")
            wheelLayout.setDateLabel("年", "月", "日")
            // Month and day are not zero-padded here; the same text is shown in the label and
            // converted to a timestamp through DateTimeUtils.
            setOnDatePickedListener { year, month, day ->
                val data = "${year}年${month}月${day}日"
                shouCiHuanKuanRiQi = DateTimeUtils.toTimestamp(data, "yyyy年MM月dd日")
                binding.tv3Shoucihuankuanriqi.text = data
            }
        }
    }

    private fun initHuanKuanFangShi() {
        huanKuanFangShiPicker = OptionPicker(requireActivity()).apply {
            setTitle("还款方式")
            setData(listOf("等额本息（每月等额还款）", "等额本金（每月递减还款）"))
            setOnOptionPickedListener { index, item ->
                huanKuanFangShi = if (index == 0) {
                    RepaymentMethod.EQUAL_PRINCIPAL_INTEREST
                } else {
                    RepaymentMethod.EQUAL_PRINCIPAL
                }
                binding.tv1Huankuanfangshi.text = item as String
            }
        }
    }
}
