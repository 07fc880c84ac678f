/*
 * Hosts the three loan calculator pages in a ViewPager with matching tabs and shows an ad block.
 * The adapter factory creates each page by its position, and TabLayoutMediator labels the tabs
 * from the same list. The ad loads on every resume and is released on destroy.
 */
package com.lansadex.module_tools_calculator.feature.loan

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_tools_calculator.databinding.TcActivityLoanCalculateBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class LoanCalculateActivity :
    BaseActivity<BaseViewModel, TcActivityLoanCalculateBinding>(TcActivityLoanCalculateBinding::inflate) {
    override fun initView() {

        setRootStatusBarPadding()

        val tabs = listOf("商业贷款", "公积金", "组合贷款")

        // The page count comes from tabs.size, so the titles and the when branches must stay in
        // the same order; any position above 1 gets LoanCombinationPage.
        binding.viewpager.adapter =
            AdapterUtils.createViewPagerAdapter(this, tabs.size) { position ->
                when (position) {
                    0 -> LoanBusinessPage()
                    1 -> LoanHpfPage()
                    else -> LoanCombinationPage()
                }
            }

        TabLayoutMediator(binding.tab, binding.viewpager) { tab, position ->
            tab.text = tabs[position]
        }.attach()
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }
}
