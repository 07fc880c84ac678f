/*
 * Runs a scoreboard screen that also keeps a list of score snapshots. Tapping ivPanJue adds the
 * current pair, such as "3 : 2", to that list and hands it to the adapter. Reset clears the
 * scores, the timer and the list. Saving needs both team names, stores the labels' text as one
 * record and closes the screen. The snapshot list is not part of the saved record.
 */
package com.galvivex.module_score.ui.activity

import android.widget.Toast
import com.galvivex.module_score.databinding.ScoreActivityOtherBinding
import com.galvivex.module_score.databinding.ScoreItemOtherBinding
import com.galvivex.module_score.room.ScoreEntity
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.utils.DateTimeUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class OtherScoreIndicatorActivity :
    BaseScoreIndicatorActivity<ScoreActivityOtherBinding>(ScoreActivityOtherBinding::inflate) {

    /**
     * The adapter is always given this same list. It is changed in place and passed again with
     * setNewData after each change.
     */
    private val scoreList by lazy { mutableListOf<String>() }
    private val scoreAdapter by lazy {
        AdapterUtils.createBindingAdapter<String, ScoreItemOtherBinding> { holder, item ->
            holder.binding.tv.text = item
        }
    }

    private var isDianQiu = false

    override fun initView() {
        setRootStatusBarPadding()

        initTimeCountUp(binding.tvTime)
        // The adapter is attached before any listener can add a row.
        initAdapter()

        binding.ivAddScore1.setOnClickListener { addScore(binding.tvScore1) }
        binding.ivAddScore2.setOnClickListener { addScore(binding.tvScore2) }
        binding.ivReduceScore1.setOnClickListener { reduceScore(binding.tvScore1) }
        binding.ivReduceScore2.setOnClickListener { reduceScore(binding.tvScore2) }
        binding.tvStart.setOnClickListener { startOrPauseTimer(binding.tvStart) }
        binding.tvReset.setOnClickListener { reset() }
        binding.tvSave.setOnClickListener { save() }
        binding.ivPanJue.setOnClickListener { addPanJueScore() }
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
     * Reads both score labels as text, so with 12 and 9 shown the new row reads "12 : 9". Repeated
     * pairs are kept as separate rows.
     */
    private fun addPanJueScore() {
        val score1 = binding.tvScore1.text.toString()
        val score2 = binding.tvScore2.text.toString()
        scoreList.add("$score1 : $score2")
        scoreAdapter.setNewData(scoreList)
    }

    /**
     * Attaches the adapter and shows the list, which is still empty at this point.
     */
    private fun initAdapter() {
        binding.rv.adapter = scoreAdapter
        scoreAdapter.setNewData(scoreList)
    }

    /**
     * Stops the timer through the model and resets the scores and the start label. The team names
     * are left as they are.
     */
    private fun reset() {
        model.stopTimer()
        binding.tvScore1.text = "0"
        binding.tvScore2.text = "0"
        binding.tvStart.text = "开始"
        isDianQiu = false
        // Clearing the list in place and passing it again leaves the adapter with no rows.
        scoreList.clear()
        scoreAdapter.setNewData(scoreList)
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
        // Only the label text is saved; the snapshot rows are dropped when the screen closes.
        model.insertScore(
            ScoreEntity(
                gameName = "其他",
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
