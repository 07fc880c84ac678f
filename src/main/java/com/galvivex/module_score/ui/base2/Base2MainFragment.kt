/*
 * A two-team scoreboard screen: each score lives only as the text of its TextView, and the plus
 * and minus buttons parse and rewrite that text. A running time comes from TimeViewModel's
 * elapsedTime flow, and the start button's label follows its timerState flow. Saving copies the
 * team names, the shown time and both scores into a ScoreEntity and passes it to
 * model.insertScore. The ad is loaded again on every resume and destroyed with the fragment.
 */
package com.galvivex.module_score.ui.base2

import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.galvivex.module_score.databinding.ScoreBase2FragmentMainBinding
import com.galvivex.module_score.model.TimeViewModel
import com.galvivex.module_score.room.ScoreEntity
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class Base2MainFragment :
    BaseFragment<TimeViewModel, ScoreBase2FragmentMainBinding>(
        ScoreBase2FragmentMainBinding::inflate,
        TimeViewModel::class.java
    ) {

    override fun initView() {
        setRootStatusBarPadding()
        // The collector runs in lifecycleScope, so it is started once here and lives as long as
        // that scope.
        initTimeCountUp(binding.tvTime)
        binding.ivAddScore1.setOnClickListener { addScore(binding.tvScore1) }
        binding.ivAddScore2.setOnClickListener { addScore(binding.tvScore2) }
        binding.ivReduceScore1.setOnClickListener { reduceScore(binding.tvScore1) }
        binding.ivReduceScore2.setOnClickListener { reduceScore(binding.tvScore2) }
        binding.tvStart.setOnClickListener { startOrPauseTimer(binding.tvStart) }
        binding.tvReset.setOnClickListener { reset() }
        binding.tvSave.setOnClickListener { save() }
        binding.tvRecord.setOnClickListener { goActivity(Base2RecordActivity::class.java) }
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    /**
     * The scores and the button label are reset directly, while the time text changes only through
     * what elapsedTime emits.
     */
    private fun reset() {
        model.stopTimer()
        binding.tvScore1.text = "0"
        binding.tvScore2.text = "0"
        binding.tvStart.text = "开始"
    }

    /**
     * Both team names must be non-blank, or a toast is shown and nothing is stored; scores and
     * time are saved as their displayed strings.
     */
    private fun save() {
        if (binding.etTeam1.text.isBlank()) {
            showToast("请输入队名1")
            return
        }
        if (binding.etTeam2.text.isBlank()) {
            showToast("请输入队名2")
            return
        }

        val score = ScoreEntity(
            null,
            "计分器",
            binding.tvTime.text.toString(),
            DateTimeUtils.toDate(System.currentTimeMillis()),
            binding.etTeam1.text.toString(),
            binding.etTeam2.text.toString(),
            binding.tvScore1.text.toString(),
            binding.tvScore2.text.toString()
        )

        model.insertScore(score)
        Toast.makeText(requireContext(), "保存成功", Toast.LENGTH_SHORT).show()
    }

    private fun addScore(tvScore: TextView) {
        // The displayed text is the only score state, so "3" becomes "4".
        tvScore.text = (tvScore.text.toString().toInt() + 1).toString()
    }

    private fun reduceScore(tvScore: TextView) {
        // Scores stop at zero: "0" stays "0", while "2" becomes "1".
        var s = tvScore.text.toString().toInt()
        if (s == 0) {
            s = 0
        } else {
            s--
        }
        tvScore.text = s.toString()
    }

    private fun initTimeCountUp(tvTime: TextView) {
        lifecycleScope.launch {
            model.elapsedTime.collectLatest {
                tvTime.text = model.timeToStr(it)
            }
        }
    }

    /**
     * Holds the collector from the latest tap, so it can be cancelled before a new one is
     * launched.
     */
    private var timerStateJob: Job? = null

    private fun startOrPauseTimer(tvStart: TextView) {
        model.startOrPauseTimer()
        // One collector labels the button; the one from an earlier tap is cancelled first.
        timerStateJob?.cancel()
        timerStateJob = lifecycleScope.launch {
            model.timerState.collectLatest {
                // Only the Playing state shows the pause label; every other state shows the start
                // label.
                if (it == TimeViewModel.TimerState.Playing) {
                    tvStart.text = "暂停"
                } else {
                    tvStart.text = "开始"
                }
            }
        }
    }


}
