/*
 * Polls the calendar about once a second on a GlobalScope coroutine and hands zero-padded hour,
 * minute and second strings to a callback on the main thread. start and stop share only isRunning:
 * stop clears it, and the loop exits at its next check.
 */
package com.dratevio.module_convenient_tool.util

import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Clock(
    private val onTimeChange: (hour: String, min: String, second: String) -> Unit // 回调函数，用于更新UI
) {

    private var isRunning = false // 控制线程运行的布尔值

    fun start() {
        if (isRunning) return // 如果已经在运行，则不再重复启动
        isRunning = true

        // 使用协程在后台线程进行时间更新
        GlobalScope.launch {
            while (isRunning) {
                val time = getCurrentFormattedTime()
                // The pattern always yields two colons, so t has three parts: 9:05:07 formats as
                // "09:05:07" and splits into "09", "05", "07".
                val t = time.split(":")
                withContext(Dispatchers.Main) {
                    onTimeChange(t[0], t[1], t[2]) // 在主线程更新UI
                }
                delay(1000) // 每秒更新一次
            }
        }
    }

    fun stop() {
        isRunning = false // 停止更新时间的线程
    }

    private fun getCurrentFormattedTime(): String {
        val calendar = Calendar.getInstance()
        // HOUR_OF_DAY runs 0–23, so the clock is 24-hour.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        return String.format("%02d:%02d:%02d", hour, minute, second)
    }
}
