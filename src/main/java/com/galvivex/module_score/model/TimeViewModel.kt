/*
 * Runs a count-up clock whose state and elapsed milliseconds are exposed as read-only StateFlows.
 * startOrPauseTimer toggles between running and paused, and a resume continues from the kept
 * elapsed value. stopTimer zeroes it and returns to Idle.
 */
package com.galvivex.module_score.model

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.galvivex.module_score.room.ScoreDatabase
import com.galvivex.module_score.room.ScoreEntity
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TimeViewModel : BaseViewModel() {
    enum class TimerState { Idle, Playing, Paused }

    private val elapsed = MutableStateFlow(0L)
    private val state = MutableStateFlow(TimerState.Idle)
    private var job: Job? = null
    private var start = 0L
    val elapsedTime = elapsed.asStateFlow()
    val timerState = state.asStateFlow()

    /**
     * Minutes are not wrapped: 754000 ms gives 12:34 and 6000000 ms gives 100:00.
     */
    fun timeToStr(millis: Long) = "%02d:%02d".format(millis / 60000, millis / 1000 % 60)

    fun startOrPauseTimer() {
        job?.cancel()
        if (state.value == TimerState.Playing) {
            elapsed.value = SystemClock.elapsedRealtime() - start
            state.value = TimerState.Paused
            return
        }
        state.value = TimerState.Playing
        // Shifting start back by the elapsed time lets a resume continue: paused at 2300 ms, the
        // clock restarts from 2300.
        start = SystemClock.elapsedRealtime() - elapsed.value
        job = viewModelScope.launch {
            while (true) {
                // Sleeps to the next whole second: at 2300 ms it waits 700 ms, so ticks land near
                // 3000, 4000 and so on.
                delay(1000 - elapsed.value % 1000)
                elapsed.value = SystemClock.elapsedRealtime() - start
            }
        }
    }

    fun stopTimer() {
        job?.cancel()
        elapsed.value = 0
        state.value = TimerState.Idle
    }

    fun insertScore(entity: ScoreEntity) = ScoreDatabase.get().write { insert(entity) }
}
