/*
 * Shows the current weekday and date, a ticking 24-hour clock split into hour, minute and second
 * views, icons that each open a separate tool screen, and an information-flow ad. initView reads
 * the time once for the date text, creates a Clock whose callback writes into the binding, and
 * starts it. onDestroyView stops that clock, so initView must have run first or the lateinit clock
 * is unset.
 */
package com.dratevio.module_convenient_tool.ui

import com.galvivex.module_score.ui.base2.Base2MainActivity
import com.dratevio.module_convenient_tool.databinding.CtoolFragmentMainBinding
import com.dratevio.module_convenient_tool.util.Clock
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_tools.feature.ClockPreviewActivity
import com.lansadex.module_tools.feature.CompassActivity
import com.lansadex.module_tools.feature.MagnifierActivity
import com.lansadex.module_tools.feature.TimerActivity
import com.lansadex.module_tools_calculator.feature.loan.LoanCalculateActivity
import com.module.bullet.ui.BulletScreenActivity
import com.sc.lib_ad.loadInformationFlowAd

class ConvenientToolMainFragment :
    BaseFragment<BaseViewModel, CtoolFragmentMainBinding>(CtoolFragmentMainBinding::inflate) {

    private lateinit var clock: Clock//时分秒时钟

    override fun initView() {
        setRootStatusBarPadding()
        // One timestamp feeds both the date and the weekday so the two texts agree; this text is
        // set once and is not refreshed afterwards.
        val currentTimeMills = System.currentTimeMillis()
        val date = DateTimeUtils.toDateTime(currentTimeMills, "yyyy年MM月dd日")
        val weekDay = DateTimeUtils.toWeekDay(currentTimeMills, "星期")
        binding.tvDate.text = "$weekDay $date"

        // 启动时钟
        clock = Clock { h, m, s ->
            binding.tvHour.text = h
            binding.tvMin.text = m
            binding.tvSecond.text = s
        }
        clock.start()

        binding.tvFull.setOnClickListener { goActivity(ClockPreviewActivity::class.java) }
        binding.ivScdm.setOnClickListener { goActivity(BulletScreenActivity::class.java) }
        binding.ivZnz.setOnClickListener { goActivity(CompassActivity::class.java) }
        binding.ivFdj.setOnClickListener { goActivity(MagnifierActivity::class.java) }
        binding.ivFdjsq.setOnClickListener { goActivity(LoanCalculateActivity::class.java) }
        binding.ivJfb.setOnClickListener { goActivity(Base2MainActivity::class.java) }
        binding.ivJsq.setOnClickListener { goActivity(TimerActivity::class.java) }
        // Fills the ad slot in this view's binding.
        loadInformationFlowAd(binding.ad)
    }

    // The clock updates this view's binding, so it stops with the view; a new view starts a new one.
    override fun onDestroyView() {
        super.onDestroyView()
        clock.stop()
    }
}
