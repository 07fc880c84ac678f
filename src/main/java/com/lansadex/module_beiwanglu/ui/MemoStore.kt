/*
 * Links the memo screens to the database: loaders render a DAO Flow into the adapter on the main
 * thread, and savers insert a memo dated from the screen's date label, then finish the activity.
 */
package com.lansadex.module_beiwanglu.ui

import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.lansadex.lib_base.utils.AppContext
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_beiwanglu.adapter.BeiWangLuGroupAdapter
import com.lansadex.module_beiwanglu.model.Memo
import com.lansadex.module_beiwanglu.model.MemoDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

private const val DAY = "yyyy年MM月dd日"

private val dao get() = MemoDatabase.dao(AppContext.context)

/**
 * Truncates to local midnight by formatting with the day pattern and parsing back: 15:30 on any
 * day becomes that day's 00:00.
 */
private fun dayOf(millis: Long) = DateTimeUtils.toTimestamp(DateTimeUtils.toDateTime(millis, DAY), DAY)

private fun dayOf(label: TextView) = DateTimeUtils.toTimestamp(label.text.toString(), DAY)

suspend fun loadAllMemos(adapter: BeiWangLuGroupAdapter) = show(dao.all(), adapter)

suspend fun loadTodayMemos(adapter: BeiWangLuGroupAdapter) = show(dao.of(dayOf(System.currentTimeMillis())), adapter)

suspend fun loadMemosFor(calendar: Calendar, adapter: BeiWangLuGroupAdapter) = show(dao.of(dayOf(calendar.timeInMillis)), adapter)

private suspend fun show(memos: Flow<List<Memo>>, adapter: BeiWangLuGroupAdapter) = withContext(Dispatchers.Main) {
    // Room's Flow does not complete, so each loader suspends until it is cancelled; groupBy keeps
    // first-seen order, which puts the newest day first.
    memos.collect { list -> adapter.setNewData(list.groupBy { it.date }.values.toList()) }
}

suspend fun saveMemo(content: String, activity: TextMemoActivity) {
    dao.insert(Memo(date = dayOf(activity.binding.tvDate), content = content))
    withContext(Dispatchers.Main) { activity.finish() }
}

suspend fun saveVoiceMemo(activity: VoiceMemoActivity) {
    val recording = File(activity.cacheDir, "录音.aac")
    val kept = File(activity.filesDir, "memo_${System.currentTimeMillis()}.aac")
    // The cached recording is copied to the files directory under a timestamped name; with no
    // recording, path stays null and the memo is text only.
    val path = if (recording.exists()) recording.copyTo(kept).path else null
    dao.insert(Memo(date = dayOf(activity.binding.tvDate), content = activity.binding.etContent.text.toString(), path = path))
    withContext(Dispatchers.Main) {
        activity.stopLoading()
        activity.finish()
    }
}
