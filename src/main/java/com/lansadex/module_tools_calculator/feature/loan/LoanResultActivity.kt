/*
 * Shows the repayment result for one loan or for a combination of two. A caller uses one of the
 * two start overloads, which store the LoanParams and flags as intent extras. On the first resume,
 * a coroutine reads them back, runs the matching LoanCalculateUtils calculation and fills the
 * per-year list, the chart, the totals and the toolbar. The isFirstResume and job fields together
 * keep the calculation from running more than once. The information-flow ad is loaded on every
 * resume and released in onDestroy.
 */
package com.lansadex.module_tools_calculator.feature.loan

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.view.isVisible
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_tools_calculator.R
import com.lansadex.module_tools_calculator.databinding.TcActivityLoanResultBinding
import com.lansadex.module_tools_calculator.databinding.TcItemLoanResultBinding
import com.lansadex.module_tools_calculator.feature.loan.utils.LoanCalculateUtils
import com.lansadex.module_tools_calculator.feature.loan.utils.LoanParams
import com.lansadex.module_tools_calculator.feature.loan.utils.LoanYearResult
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.Job

class LoanResultActivity : BaseActivity<BaseViewModel, TcActivityLoanResultBinding>(TcActivityLoanResultBinding::inflate) {

    /**
     * Per-year rows, created in initView and filled with the yearResults of whichever calculation
     * runs.
     */
    private lateinit var yearAdapter: BindingRvAdapter<LoanYearResult, TcItemLoanResultBinding>

    override fun initView() {
        yearAdapter = AdapterUtils.createBindingAdapter<LoanYearResult, TcItemLoanResultBinding> { holder, item ->
                    holder.binding.apply {
                        // Each row shows only the year and rate of a LoanYearResult.
                        yearTv.text = item.year.toString()
                        yearJienglirunRate.text = item.rate.toString()
                    }
        }
        binding.rv.adapter = yearAdapter
    }

    // The calculation only runs on the first resume
    private var isFirstResume = true
    /**
     * Set while the calculation coroutine runs. isFirstResume only turns false when that coroutine
     * finishes, so this null check stops a resume during the run from launching a second one.
     */
    private var job: Job? = null

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        if (isFirstResume && job == null) job = launch {
            showLoading("计算中...")
            // Only the combination overload of start puts isCombination, so the single-loan
            // overload falls through to the else branch through the false default.
            if (intent.getBooleanExtra("isCombination", false)) {
                // The cast throws if an extra is missing, so this branch needs both loanParams1
                // and loanParams2.
                val loanParams1 = intent.getSerializableExtra("loanParams1") as LoanParams
                val loanParams2 = intent.getSerializableExtra("loanParams2") as LoanParams
                val result = LoanCalculateUtils.calculateCombinedLoan(loanParams1, loanParams2)
                withMain {
                    binding.apply {
                        yearAdapter.setNewData(result.result.yearResults)
                        chart.setLoanChartView(result.result)
                        daikuanzonglixi.text = "贷款总利息：${result.result.totalInterest.toTwoDecimals()} 元"
                        daikuanzong.text = "还款总额：${result.result.totalAmount.toTwoDecimals()} 元"
                        materialToolBar.titleCentered = true
                        // A later assignment in the same block replaces this title, so the toolbar
                        // ends up showing the combination title.
                        materialToolBar.title = "月供⇒升序"
                        // The subtitle shows the monthly payments of the first and last list
                        // entries; first() and last() throw on an empty list.
                        materialToolBar.subtitle = "${result.result.list.first().monthlyPayment.toTwoDecimals()}元 ⇒ ${result.result.list.last().monthlyPayment.toTwoDecimals()}元"
                        yeegongCard.visible(false, animation = R.anim.anim_slide_right)
                        jianglirun.visible()
                        materialToolBar.isVisible = true
                        materialToolBar.title = "组合贷款"
                    }
                }
            } else {
                // This key must match the one written by the single-loan start overload.
                val loanParams = intent.getSerializableExtra("loanParams") as LoanParams
                val isGongJiJin = intent.getBooleanExtra("isGongJiJin", false)
                // When isGongJiJin is true, as LoanHpfPage passes it, the housing fund calculation
                // runs; otherwise the commercial one runs.
                val result = if (isGongJiJin) LoanCalculateUtils.calculateHousingFundLoan(loanParams) else LoanCalculateUtils.calculateCommercialLoan(loanParams)
                withMain {
                    binding.apply {
                        daikuanzonglixi.text = "贷款总利息：${result.result.totalInterest.toTwoDecimals()} 元"
                        daikuanzong.text = "还款总额：${result.result.totalAmount.toTwoDecimals()} 元"
                        yearAdapter.setNewData(result.result.yearResults)
                        chart.setLoanChartView(result.result)
                        materialToolBar.title = if (isGongJiJin) "公积金贷款详情表" else "商业贷款详情表"
                        // The subtitle runs from the largest monthly payment to the smallest.
                        materialToolBar.subtitle = "月供:${result.result.maxMonthlyPayment.toTwoDecimals()}元 ⇒ ${result.result.minMonthlyPayment.toTwoDecimals()}元"
                    }
                }
            }
            // Reached only after the UI update block returns. The flags are reset here so that
            // later resumes skip the calculation.
            stopLoading()
            isFirstResume = false
            job = null
        }
        // This call sits outside the first-resume guard, so the ad is requested on every resume.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the loadInformationFlowAd calls made in onResume.
        destroyInformationFlowAd()
    }

    companion object {

        /**
         * Single-loan entry; isGongJiJin chooses between the housing fund and commercial
         * calculations.
         */
        fun start(context: Context, loanParams: LoanParams, isGongJiJin: Boolean) {
            context.goActivity<LoanResultActivity> {
                putExtra("loanParams", loanParams)
                putExtra("isGongJiJin", isGongJiJin)
            }
        }

        /**
         * Combination entry; onResume passes both LoanParams together to calculateCombinedLoan.
         */
        fun start(context: Context, loanParams1: LoanParams, loanParams2: LoanParams) {
            context.goActivity<LoanResultActivity> {
                putExtra("loanParams1", loanParams1)
                putExtra("loanParams2", loanParams2)
                putExtra("isCombination", true)
            }
        }
    }

}
