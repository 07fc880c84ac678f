/*
 * Runs a plain scoreboard screen with no extra counters. Each button goes to an inherited score or
 * timer helper, or to the local reset and save. Saving needs both team names, stores the labels'
 * current text as one record tagged 计分器 and closes the screen.
 */
package com.galvivex.module_score.ui.activity

import android.widget.Toast
import com.galvivex.module_score.databinding.ScoreActivityNormalBinding
import com.galvivex.module_score.room.ScoreEntity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class NormaScoreIndicatorActivity :
    BaseScoreIndicatorActivity<ScoreActivityNormalBinding>(ScoreActivityNormalBinding::inflate) {

    override fun initView() {
        setRootStatusBarPadding()

        initTimeCountUp(binding.tvTime)

        // Each score button passes the label it changes, so the helpers work on that label's text.
        binding.ivAddScore1.setOnClickListener { addScore(binding.tvScore1) }
        binding.ivAddScore2.setOnClickListener { addScore(binding.tvScore2) }
        binding.ivReduceScore1.setOnClickListener { reduceScore(binding.tvScore1) }
        binding.ivReduceScore2.setOnClickListener { reduceScore(binding.tvScore2) }
        binding.tvStart.setOnClickListener { startOrPauseTimer(binding.tvStart) }
        binding.tvReset.setOnClickListener { reset() }
        binding.tvSave.setOnClickListener { save() }
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

    /**
     * Stops the timer through the model and resets both scores and the start label. The team names
     * and the time label are left as they are.
     */
    private fun reset() {
        model.stopTimer()
        binding.tvScore1.text = "0"
        binding.tvScore2.text = "0"
        binding.tvStart.text = "开始"
    }

    /**
     * A blank or space-only team name stops the save with a toast, and nothing is stored.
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
        // Scores and time are taken as text straight from the labels.
        model.insertScore(
            ScoreEntity(
                gameName = "计分器",
                time = binding.tvTime.text.toString(),
                date = DateTimeUtils.toDate(System.currentTimeMillis()),
                team1 = binding.etTeam1.text.toString(),
                team2 = binding.etTeam2.text.toString(),
                scope1 = binding.tvScore1.text.toString(),
                scope2 = binding.tvScore2.text.toString()
            )
        )
        // The screen closes right after the insert call, without waiting for any result.
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
        finish()
    }
}
