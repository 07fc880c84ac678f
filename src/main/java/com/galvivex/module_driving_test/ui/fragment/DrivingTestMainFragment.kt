/*
 * Builds the driving test home screen: a tab row whose tabs come from keMu, and tiles that open
 * practice, exam, record and reference screens. Tab order ties these together. Each handler that
 * passes a subject reads the selected tab position and uses it to index keMu for its extra, and
 * the wrong-question tile uses the same position to pick a storage key. The collection and
 * wrong-question tiles first check for saved content, and open ExerciseActivity with a title when
 * there is none. The feed ad is loaded into binding.ad on every resume and released on destroy.
 */
package com.galvivex.module_driving_test.ui.fragment

import com.galvivex.module_driving_test.databinding.DrivingFragmentMainBinding
import com.galvivex.module_driving_test.databinding.DrivingItemTabTitleBinding
import com.galvivex.module_driving_test.model.DrivingTestMV
import com.galvivex.module_driving_test.ui.activity.DaTiActivity
import com.galvivex.module_driving_test.ui.activity.ExamActivity
import com.galvivex.module_driving_test.ui.activity.ExamRecordActivity
import com.galvivex.module_driving_test.ui.activity.ExerciseActivity
import com.galvivex.module_driving_test.ui.activity.GetLicenseKnowledgeActivity
import com.galvivex.module_driving_test.ui.activity.RegistrationProcessActivity
import com.galvivex.module_driving_test.ui.activity.TrafficSignActivity
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.MMKVUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

/**
 * 驾考模块：首页
 */
class DrivingTestMainFragment : BaseFragment<DrivingTestMV, DrivingFragmentMainBinding>(
    DrivingFragmentMainBinding::inflate, DrivingTestMV::class.java
) {
    companion object {
        /**
         * Tab labels and extra values share this list, so position 0 means "科目1" and position 1
         * means "科目4". Reordering or adding entries changes both the tabs and what every
         * subject-passing tile sends.
         */
        val keMu = listOf(
            "科目1",
            "科目4"
        )
    }


    override fun initView() {
        setTopView(binding.tvTitle)
        // The tabs must exist before any tile is tapped, because the handlers index keMu with the
        // selected tab position.
        initTabTitle()

        // 顺序练习
        binding.llSxlx.setOnClickListener {
            goActivity(DaTiActivity::class.java) {
                putExtra("ke_mu_type", keMu[binding.tabLayout.selectedTabPosition])
            }
        }
        // 模拟考试
        binding.llYzmj.setOnClickListener {
            goActivity(ExamActivity::class.java) {
                putExtra("exam_ke_mu_type", keMu[binding.tabLayout.selectedTabPosition])
            }
        }
        // 模拟考试
        binding.llMnks.setOnClickListener {
            goActivity(ExamActivity::class.java) {
                putExtra("exam_ke_mu_type", keMu[binding.tabLayout.selectedTabPosition])
            }
        }
        // 考试记录
        binding.tvExamRecord.setOnClickListener {
            goActivity(ExamRecordActivity::class.java)
        }
        // 随机练习
        binding.llSjlx.setOnClickListener {
            goActivity(DaTiActivity::class.java) {
                putExtra("ke_mu_type", keMu[binding.tabLayout.selectedTabPosition])
                // Opens the same screen as the sequential tile, told apart only by the added
                // other_type extra.
                putExtra("other_type", ExerciseType.RANDOM.type)
            }
        }
        // 收藏夹
        binding.llScj.setOnClickListener {
            // The result arrives in a callback, so the choice between the empty page and
            // DaTiActivity is made only after the query returns.
            model.queryAllCollectionOnce {
                if (it.isEmpty()) {
                    goActivity(ExerciseActivity::class.java) {
                        putExtra("title", "收藏夹")
                    }
                } else {
                    goActivity(DaTiActivity::class.java) {
                        putExtra("ke_mu_type", keMu[binding.tabLayout.selectedTabPosition])
                        putExtra("other_type", ExerciseType.COLLECT.type)
                    }
                }
            }

        }
        // 错题本
        binding.llCtj.setOnClickListener {
            // 判断错题集是否有题目
            val cuoTi = MMKVUtils.get(if (binding.tabLayout.selectedTabPosition == 0) DrivingTestMV.CUO_TI else DrivingTestMV.CUO_TI_4, "")
            // Tab 0 reads CUO_TI and any other tab reads CUO_TI_4, so a third tab would share the
            // second key.
            if (cuoTi.isEmpty()) {
                // 如果是空，那么跳转空的那个页面
                goActivity(ExerciseActivity::class.java) {
                    putExtra("title", "错题集")
                }
                return@setOnClickListener
            }
            goActivity(DaTiActivity::class.java) {
                putExtra("ke_mu_type", keMu[binding.tabLayout.selectedTabPosition])
                putExtra("other_type", ExerciseType.CUO.type)
            }
        }
        // 交通标志图鉴
        binding.llJtbz.setOnClickListener {
            goActivity(TrafficSignActivity::class.java)
        }
        // N本知识
        binding.llNbzs.setOnClickListener {
            goActivity(GetLicenseKnowledgeActivity::class.java)
        }

        // 报名流程
        binding.llBmlc.setOnClickListener {
            goActivity(RegistrationProcessActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning from any launched screen calls loadInformationFlowAd
        // on the ad view again.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    /**
     * Adds one tab per keMu entry in list order, each with an inflated custom title view showing
     * the entry text.
     */
    private fun initTabTitle() {
        keMu.forEach {
            val tab = binding.tabLayout.newTab()
            val tabBinding = DrivingItemTabTitleBinding.inflate(layoutInflater)
            tabBinding.root.text = it
            tab.customView = tabBinding.root
            binding.tabLayout.addTab(tab)
        }
    }
}
