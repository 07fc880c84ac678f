/*
 * Runs a basketball scoreboard screen. Its buttons go to the inherited score and timer helpers,
 * and two foul counts are kept as fields and mirrored into their labels. Saving needs both team
 * names, stores the current label text as one record and closes the screen.
 */
package com.galvivex.module_score.ui.activity

import android.widget.Toast
import com.galvivex.module_score.databinding.ScoreActivityBasketballBinding
import com.galvivex.module_score.room.ScoreEntity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class BasketballScoreIndicatorActivity :
    BaseScoreIndicatorActivity<ScoreActivityBasketballBinding>(ScoreActivityBasketballBinding::inflate) {

    /**
     * Foul counts for team 1 and team 2. Each one changes only together with its label, so the
     * field and the text on screen stay in step.
     */
    private var foul1 = 0
    private var foul2 = 0

    override fun initView() {
        setRootStatusBarPadding()

        // The time label is handed to initTimeCountUp before any listener is set.
        initTimeCountUp(binding.tvTime)

        binding.ivAddScore1.setOnClickListener { addScore(binding.tvScore1) }
        binding.ivAddScore2.setOnClickListener { addScore(binding.tvScore2) }
        binding.ivReduceScore1.setOnClickListener { reduceScore(binding.tvScore1) }
        binding.ivReduceScore2.setOnClickListener { reduceScore(binding.tvScore2) }
        binding.tvStart.setOnClickListener { startOrPauseTimer(binding.tvStart) }
        binding.tvFoulAdd1.setOnClickListener {
            foul1 += 1
            binding.tvFoulAdd1.text = "犯规 $foul1"
        }
        binding.tvFoulAdd2.setOnClickListener {
            foul2 += 1
            binding.tvFoulAdd2.text = "犯规 $foul2"
        }
        binding.ivFoulReduce1.setOnClickListener {
            // The guard keeps the count at zero or above. At 0 a tap still rewrites the label,
            // which stays "犯规 0".
            if (foul1 > 0) foul1 -= 1
            binding.tvFoulAdd1.text = "犯规 $foul1"
        }
        binding.ivFoulReduce2.setOnClickListener {
            if (foul2 > 0) foul2 -= 1
            binding.tvFoulAdd2.text = "犯规 $foul2"
        }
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
     * Stops the timer through the model and sets the scores, the start label and both foul counts
     * back to their first values. The team names and the time label are not written here.
     */
    private fun reset() {
        model.stopTimer()
        binding.tvScore1.text = "0"
        binding.tvScore2.text = "0"
        binding.tvStart.text = "开始"
        binding.tvFoulAdd1.text = "犯规 0"
        binding.tvFoulAdd2.text = "犯规 0"
        foul1 = 0
        foul2 = 0
    }

    private fun save() {
        // isBlank also rejects names made only of spaces. A missing name shows a toast and leaves
        // the screen open.
        if (binding.etTeam1.text.isBlank()) {
            showToast("请输入队名1")
            return
        }
        if (binding.etTeam2.text.isBlank()) {
            showToast("请输入队名2")
            return
        }
        // The time and both scores are copied as the label text shown, so they are stored as
        // strings, not numbers.
        model.insertScore(
            ScoreEntity(
                gameName = "篮球",
                time = binding.tvTime.text.toString(),
                date = DateTimeUtils.toDate(System.currentTimeMillis()),
                team1 = binding.etTeam1.text.toString(),
                team2 = binding.etTeam2.text.toString(),
                scope1 = binding.tvScore1.text.toString(),
                scope2 = binding.tvScore2.text.toString()
            )
        )
        // The toast and finish come straight after insertScore, and this code waits for no result
        // from it.
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
        finish()
    }
}
