/*
 * Lists exam records in two tabs, 科目1 and 科目4. Each tab is an ExamRecordPage fragment that gets
 * its subject as the "ke_mu_type" argument, with the TabLayout tied to the ViewPager. A feed ad
 * loads on each resume and is destroyed with the activity.
 */
package com.galvivex.module_driving_test.ui.activity

import com.galvivex.module_driving_test.databinding.DrivingActivityExamRecordBinding
import com.galvivex.module_driving_test.databinding.DrivingItemTabTitle2Binding
import com.galvivex.module_driving_test.model.DrivingMarkMV
import com.galvivex.module_driving_test.ui.fragment.ExamRecordPage
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.putData
import com.google.android.material.tabs.TabLayoutMediator
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

/**
 * 考试记录
 */
class ExamRecordActivity : BaseActivity<DrivingMarkMV, DrivingActivityExamRecordBinding>(DrivingActivityExamRecordBinding::inflate) {

    override fun initView() {
        setTopView(binding.tb)

        initPage(listOf("科目1", "科目4"))
    }

    // 初始化分页
    private fun initPage(tabTitleList: List<String>) {
        //分页适配器
        binding.viewpager.offscreenPageLimit = tabTitleList.size
        // The page count and the tab titles both come from tabTitleList, so a page position and a
        // tab position name the same subject. The off-screen limit set just above keeps every page
        // alive.
        binding.viewpager.adapter = AdapterUtils.createViewPagerAdapter(this, tabTitleList.size) {
            ExamRecordPage().putData {
                putString("ke_mu_type", tabTitleList[it])
            }
        }

        //组合tab和分页
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { it, pos ->
            it.customView = DrivingItemTabTitle2Binding
                .inflate(layoutInflater)
                .apply {
                    // Each tab uses a custom inflated view whose text is the subject title at that
                    // position.
                    root.text = tabTitleList[pos]
                }.root
        }.attach()
    }

    override fun onResume() {
        super.onResume()
        // The ad is reloaded every time the screen resumes, not only on first display.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }
}
