/*
 * Collects the inputs for a combined loan and opens LoanResultActivity with two LoanParams. The
 * three pickers write the chosen method, term and first date into fragment fields and echo each
 * choice into labels of the nested business binding. The calculate button reads the four text
 * inputs, checks them along with those fields, and builds both params from the shared values.
 */
package com.lansadex.module_tools_calculator.feature.loan

import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_tools_calculator.databinding.TcPageLoanCombinationBinding
import com.lansadex.module_tools_calculator.feature.loan.utils.LoanParams
import com.lansadex.module_tools_calculator.feature.loan.utils.RepaymentMethod

// A commercial part and a housing-fund part; the method, the term and the first date are shared.
class LoanCombinationPage :
    BaseFragment<BaseViewModel, TcPageLoanCombinationBinding>(TcPageLoanCombinationBinding::inflate) {
    /**
     * null, 0 and 0L mean nothing has been picked yet; the calculate handler tests for these exact
     * values.
     */
    private var huanKuanFangShi: RepaymentMethod? = null
    private var daiKuanNianXian = 0
    private var shouCiHuanKuanRiQi = 0L

    override fun initView() {
        val page = binding.business
        val fangShiPicker = OptionPicker(requireActivity())
        fangShiPicker.setTitle("还款方式")
        fangShiPicker.setData(listOf("等额本息（每月等额还款）", "等额本金（每月递减还款）"))
        fangShiPicker.setOnOptionPickedListener { position, item ->
            huanKuanFangShi = RepaymentMethod.entries[position]
            page.tv1Huankuanfangshi.text = item as String
        }
        val nianXianPicker = OptionPicker(requireActivity())
        nianXianPicker.setTitle("贷款年限")
        nianXianPicker.setData((1..60).map { "${it}年" })
        nianXianPicker.setOnOptionPickedListener { position, item ->
            daiKuanNianXian = position + 1
            page.tv2Daikuannianxian.text = item as String
        }
        val riQiPicker = DatePicker(requireActivity())
        riQiPicker.setTitle("首次还款日期")
        riQiPicker.setOnDatePickedListener { year, month, day ->
            val dateStr = "${year}年${month}月${day}日"
            shouCiHuanKuanRiQi = DateTimeUtils.toTimestamp(dateStr, "yyyy年MM月dd日")
            page.tv3Shoucihuankuanriqi.text = dateStr
        }
        page.layoutHuankuanfangshi.setOnClickListener { fangShiPicker.show() }
        page.layoutDaikuannianxian.setOnClickListener { nianXianPicker.show() }
        page.layoutShoucihuankuanriqi.setOnClickListener { riQiPicker.show() }
        page.calculate.setOnClickListener {
            val jine1 = page.et1Daikuanjine.text.toString().toDoubleOrNull()
            val lilv1 = page.et2Daikuanlilv.text.toString().toDoubleOrNull()
            val jine2 = binding.et3Gongjijinjine.text.toString().toDoubleOrNull()
            val lilv2 = binding.et4Gongjijinlilv.text.toString().toDoubleOrNull()
            // Copied into a local val because a mutable property cannot be smart-cast, and the
            // LoanParams constructor needs a non-null method.
            val fangShi = huanKuanFangShi
            // Only the first failing check shows a toast. An empty or non-numeric field parses to
            // null.
            when {
                jine1 == null -> showToast("请输入商业贷款金额")
                lilv1 == null -> showToast("请输入商业贷款利率")
                jine2 == null -> showToast("请输入公积金贷款金额")
                lilv2 == null -> showToast("请输入公积金贷款利率")
                fangShi == null -> showToast("请选择还款方式")
                daiKuanNianXian == 0 -> showToast("请选择贷款年限")
                shouCiHuanKuanRiQi == 0L -> showToast("请选择首次还款日期")
                else -> LoanResultActivity.start(
                    requireContext(),
                    LoanParams(jine1, fangShi, daiKuanNianXian, shouCiHuanKuanRiQi, lilv1),
                    LoanParams(jine2, fangShi, daiKuanNianXian, shouCiHuanKuanRiQi, lilv2)
                )
            }
        }
    }
}
