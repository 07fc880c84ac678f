/*
 * Hosts the three date tools as swipeable pages under a tab strip and shows an information-flow ad
 * below them. The tab titles and the page factory both read the same `types` list, so its order
 * decides which title sits over which page. The ad is loaded during view setup and released in
 * onDestroy.
 */
package com.lansadex.module_tools_calculator.feature.date

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_tools_calculator.databinding.TcActivityDateCalculateBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class DateCalculateActivity : BaseActivity<BaseViewModel, TcActivityDateCalculateBinding>(TcActivityDateCalculateBinding::inflate) {
    override fun initView() {
        val types = listOf("日期间隔", "日期互转", "日期推算")

        // The page count comes from `types.size`, so positions run 0 to 2; 0 and 1 pick their
        // pages, and any other position falls to the reckoning page.
        binding.viewpager.adapter = AdapterUtils.createViewPagerAdapter(this, types.size) {
            when (it) {
                0 -> DateIntervalsPage()
                1 -> DateReversalPage()
                else -> DateReckoningPage()
            }
        }

        // Each tab's title is taken from `types` at the same position the factory used, so titles
        // and pages stay matched.
        TabLayoutMediator(binding.tab, binding.viewpager) { tab, position ->
            tab.text = types[position]
        }.attach()

        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the load in initView so the ad is released when the activity is destroyed.
        destroyInformationFlowAd(this)
    }
}
