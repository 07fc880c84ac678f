/*
 * Shared base for score screens with a TimeViewModel. It mirrors the clock and the timer state
 * into text views and steps integer scores held as label text.
 */
package com.galvivex.module_score.ui.activity

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.galvivex.module_score.model.TimeViewModel
import com.lansadex.lib_base.app.BaseActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseScoreIndicatorActivity<VB : ViewBinding>(inflate: (LayoutInflater) -> VB) :
    BaseActivity<TimeViewModel, VB>(inflate, TimeViewModel::class.java) {

    fun initTimeCountUp(tvTime: TextView) {
        lifecycleScope.launch {
            // StateFlow hands over its current value first, so the label shows 00:00 as soon as
            // collection starts.
            model.elapsedTime.collectLatest { tvTime.text = model.timeToStr(it) }
        }
    }

    fun addScore(tvScore: TextView) {
        // The label must hold a plain integer; other text makes toInt throw NumberFormatException.
        tvScore.text = (tvScore.text.toString().toInt() + 1).toString()
    }

    fun reduceScore(tvScore: TextView) {
        // Never drops below zero: from 0 the result -1 is raised back to 0.
        tvScore.text = (tvScore.text.toString().toInt() - 1).coerceAtLeast(0).toString()
    }

    private var timerStateJob: Job? = null

    fun startOrPauseTimer(tvStart: TextView) {
        model.startOrPauseTimer()
        // One collector labels the button; the one from an earlier tap is cancelled first.
        timerStateJob?.cancel()
        timerStateJob = lifecycleScope.launch {
            model.timerState.collectLatest {
                tvStart.text = if (it == TimeViewModel.TimerState.Playing) "暂停" else "开始"
            }
        }
    }
}
