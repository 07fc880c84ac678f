/*
 * Records microphone audio to a file as AAC, tracks the recorder's phase in currentState and
 * reports elapsed recording time to a callback each second on the main thread. Call setup before
 * start; pause and resume keep a running total so paused time is not counted. setState notifies
 * the state callback on each change, except in release, which resets the state silently.
 */
package com.lansadex.lib_base.utils

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

class MediaRecorderManager {
    enum class RecordingState { NOT_READY, READY, RECORDING, PAUSED, STOPPED }

    var currentState = RecordingState.NOT_READY
        private set
    val isPause get() = currentState == RecordingState.PAUSED

    private var recorder: MediaRecorder? = null
    private var timeCallback: ((Long) -> Unit)? = null
    private var stateCallback: ((RecordingState) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * recorded sums the milliseconds of finished spans; startedAt is elapsedRealtime at the start
     * of the current span.
     */
    private var recorded = 0L
    private var startedAt = 0L
    private val tick = object : Runnable {
        override fun run() {
            // Example: 4000 ms recorded before a pause plus 2500 ms since resume reports 6500 ms.
            timeCallback?.invoke(recorded + SystemClock.elapsedRealtime() - startedAt)
            handler.postDelayed(this, 1000)
        }
    }

    fun setRecordingTimeCallback(callback: (Long) -> Unit) {
        timeCallback = callback
    }

    fun setRecordingStateCallback(callback: (RecordingState) -> Unit) {
        stateCallback = callback
    }

    @Suppress("DEPRECATION")
    fun setup(path: String) {
        recorder = (recorder ?: MediaRecorder()).apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(path)
            prepare()
        }
        recorded = 0
        setState(RecordingState.READY)
    }

    fun start() {
        recorder?.start()
        startTicking()
    }

    fun pause() {
        // Only a running recording is paused; otherwise nothing changes, so a second pause cannot
        // count the same span twice.
        if (currentState != RecordingState.RECORDING) return
        recorder?.pause()
        recorded += SystemClock.elapsedRealtime() - startedAt
        handler.removeCallbacks(tick)
        setState(RecordingState.PAUSED)
    }

    fun resume() {
        recorder?.resume()
        startTicking()
    }

    fun stop() {
        handler.removeCallbacks(tick)
        // The ticker is cancelled even when nothing is being recorded, and stop is sent only to a
        // recorder that was recording or paused.
        if (currentState != RecordingState.RECORDING && currentState != RecordingState.PAUSED) return
        recorder?.stop()
        setState(RecordingState.STOPPED)
    }

    fun reset() {
        handler.removeCallbacks(tick)
        recorder?.reset()
        setState(RecordingState.NOT_READY)
    }

    fun release() {
        handler.removeCallbacks(tick)
        recorder?.release()
        recorder = null
        currentState = RecordingState.NOT_READY
    }

    private fun startTicking() {
        startedAt = SystemClock.elapsedRealtime()
        handler.post(tick)
        setState(RecordingState.RECORDING)
    }

    private fun setState(state: RecordingState) {
        currentState = state
        stateCallback?.invoke(state)
    }
}
