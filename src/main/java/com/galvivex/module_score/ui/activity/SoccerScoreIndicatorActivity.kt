/*
 * Runs a soccer scoreboard with a count-up timer, and keeps a second pair of counters split by
 * whether isDianQiu mode is on. Each add or reduce button first changes the shown score through
 * the base class addScore or reduceScore. It then passes a type code to setDianQiuScore, which
 * changes one of four counters and rebuilds the two-row list shown by scoreAdapter. The ivDianQiu
 * toggle picks which counter pair later taps update, and shows or hides that list. save checks
 * both team names, stores a ScoreEntity through model and closes the screen, while reset stops the
 * timer and zeroes everything.
 */
package com.galvivex.module_score.ui.activity

import android.widget.Toast
import com.galvivex.module_score.R
import com.galvivex.module_score.databinding.ScoreActivitySoccerBinding
import com.galvivex.module_score.databinding.ScoreItemSoccerBinding
import com.galvivex.module_score.room.ScoreEntity
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.DateTimeUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class SoccerScoreIndicatorActivity :
    BaseScoreIndicatorActivity<ScoreActivitySoccerBinding>(ScoreActivitySoccerBinding::inflate) {

    /**
     * Picks which counter pair setDianQiuScore updates; it does not change what tvScore1 and
     * tvScore2 show.
     */
    private var isDianQiu = false
    private var noDianQiuScore1 = 0
    private var noDianQiuScore2 = 0
    private var dianQiuScore1 = 0
    private var dianQiuScore2 = 0

    /**
     * Row 0 holds the noDianQiu counters and row 1 the dianQiu counters, each as "team1:team2".
     * setDianQiuScore and reset rebuild the rows in this same order.
     */
    private val scoreList by lazy {
        mutableListOf(
            Pair(R.mipmap.score_ic_zuqiu, "0:0"),
            Pair(R.mipmap.score_ic_zuqiu_dianqiu, "0:0")
        )
    }

    private val scoreAdapter: BindingRvAdapter<Pair<Int, String>, ScoreItemSoccerBinding> by lazy {
        AdapterUtils.createBindingAdapter<Pair<Int, String>, ScoreItemSoccerBinding> { holder, item ->
            holder.binding.ivIcon.setImageResource(item.first)
            holder.binding.tvScore.text = item.second
        }
    }

    override fun initView() {
        setRootStatusBarPadding()
        initTimeCountUp(binding.tvTime)

        initAdapter()

        // The type codes sent here must match setDianQiuScore: 0 and 1 add to team 1 and 2, while
        // 2 and 3 subtract from them.
        binding.ivAddScore1.setOnClickListener {
            addScore(binding.tvScore1)
            setDianQiuScore(0)
        }
        binding.ivAddScore2.setOnClickListener {
            addScore(binding.tvScore2)
            setDianQiuScore(1)
        }
        binding.ivReduceScore1.setOnClickListener {
            reduceScore(binding.tvScore1)
            setDianQiuScore(2)
        }
        binding.ivReduceScore2.setOnClickListener {
            reduceScore(binding.tvScore2)
            setDianQiuScore(3)
        }
        binding.tvStart.setOnClickListener {
            startOrPauseTimer(binding.tvStart)
        }
        binding.tvReset.setOnClickListener {
            reset()
        }
        binding.tvSave.setOnClickListener {
            save()
        }
        binding.ivDianQiu.setOnClickListener {
            isDianQiu = !isDianQiu

            if (isDianQiu) {
                binding.rv.show()
            } else {
                binding.rv.hide()
            }
        }
    }

    private fun initAdapter() {
        binding.rv.adapter = scoreAdapter
        scoreAdapter.setNewData(scoreList)
    }

    // type: 0/1 add a point to team 1/2, 2/3 take a point from team 1/2
    private fun setDianQiuScore(type: Int) {
        // For example, with isDianQiu true and dianQiuScore1 = 2, type 0 makes it 3 and row 1
        // reads "3:0". Subtraction stops at zero, so type 2 at 0 leaves the counter at 0. Any type
        // other than 0 to 2 falls to else and reduces team 2.
        if (isDianQiu) {
            when (type) {
                0 -> dianQiuScore1++
                1 -> dianQiuScore2++
                2 -> if (dianQiuScore1 > 0) dianQiuScore1--
                else -> if (dianQiuScore2 > 0) dianQiuScore2--
            }
        } else {
            when (type) {
                0 -> noDianQiuScore1++
                1 -> noDianQiuScore2++
                2 -> if (noDianQiuScore1 > 0) noDianQiuScore1--
                else -> if (noDianQiuScore2 > 0) noDianQiuScore2--
            }
        }

        // The same list is refilled in place and handed back to the adapter, so both rows redraw
        // from the current counters.
        scoreList.clear()
        scoreList.addAll(
            listOf(
                Pair(R.mipmap.score_ic_zuqiu, "$noDianQiuScore1:$noDianQiuScore2"),
                Pair(R.mipmap.score_ic_zuqiu_dianqiu, "$dianQiuScore1:$dianQiuScore2")
            )
        )
        scoreAdapter.setNewData(scoreList)
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    private fun reset() {
        model.stopTimer()
        binding.tvScore1.text = "0"
        binding.tvScore2.text = "0"
        binding.tvStart.text = "开始"

        // Clearing the flag together with hiding rv below keeps the toggle state in step with the
        // list's visibility.
        isDianQiu = false
        noDianQiuScore1 = 0
        noDianQiuScore2 = 0
        dianQiuScore1 = 0
        dianQiuScore2 = 0
        scoreList.clear()
        scoreList.addAll(
            listOf(
                Pair(R.mipmap.score_ic_zuqiu, "$noDianQiuScore1:$noDianQiuScore2"),
                Pair(R.mipmap.score_ic_zuqiu_dianqiu, "$dianQiuScore1:$dianQiuScore2")
            )
        )
        scoreAdapter.setNewData(scoreList)
        binding.rv.hide()
    }

    private fun save() {
        // A blank name for either team stops the save with a toast before anything is written.
        if (binding.etTeam1.text.isBlank()) {
            showToast("请输入队名1")
            return
        }

        if (binding.etTeam2.text.isBlank()) {
            showToast("请输入队名2")
            return
        }

        // The scores stored here are read from the TextViews, not from the four counters.
        val score = ScoreEntity(
            null,
            "足球",
            binding.tvTime.text.toString(),
            DateTimeUtils.toDate(System.currentTimeMillis()),
            binding.etTeam1.text.toString(),
            binding.etTeam2.text.toString(),
            binding.tvScore1.text.toString(),
            binding.tvScore2.text.toString()
        )
        model.insertScore(score)
        Toast.makeText(this@SoccerScoreIndicatorActivity, "保存成功", Toast.LENGTH_SHORT)
            .show()
        finish()
    }
}
