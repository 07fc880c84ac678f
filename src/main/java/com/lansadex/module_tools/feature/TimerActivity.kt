/*
 * Stopwatch screen with centisecond display. State lives in start, elapsed and running: btnStart
 * toggles between running and paused, btnReset zeroes the count, and while running a Runnable on
 * the main Handler redraws the time every 10 ms as elapsedRealtime minus start.
 */
package com.lansadex.module_tools.feature

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_tools.databinding.ToolsActivityTimerBinding

class TimerActivity : BaseActivity<BaseViewModel, ToolsActivityTimerBinding>(
    ToolsActivityTimerBinding::inflate
) {
    private val handler = Handler(Looper.getMainLooper())
    private var start = 0L
    private var elapsed = 0L
    private var running = false
    private val tick = object : Runnable {
        override fun run() {
            show(SystemClock.elapsedRealtime() - start)
            handler.postDelayed(this, 10)
        }
    }

    override fun initView() {
        setTopView(binding.tb)
        show(0)
        binding.btnStart.setOnClickListener {
            running = !running
            if (running) {
                // Backdating start by the time already counted lets a resume continue from the
                // paused value: paused at 5,000 ms, start becomes now minus 5,000.
                start = SystemClock.elapsedRealtime() - elapsed
                handler.post(tick)
                binding.btnStart.text = "暂停"
            } else {
                handler.removeCallbacks(tick)
                elapsed = SystemClock.elapsedRealtime() - start
                show(elapsed)
                binding.btnStart.text = "继续"
            }
        }
        binding.btnReset.setOnClickListener {
            running = false
            elapsed = 0
            handler.removeCallbacks(tick)
            show(0)
            binding.btnStart.text = "开始"
        }
    }

    private fun show(ms: Long) {
        // Minutes are not wrapped at 60 and centiseconds come from ms / 10 % 100, so 75,340 ms
        // shows 01:15.34.
        binding.tvTime.text = String.format("%02d:%02d.%02d", ms / 60000, ms / 1000 % 60, ms / 10 % 100)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending tick so the self-reposting Runnable stops once the screen is
        // destroyed.
        handler.removeCallbacks(tick)
    }
}
