/*
 * Robolectric tests for the memo screens: the week-calendar fragment hosted in a bare
 * AppCompatActivity, the text memo editor and the voice memo recorder. Saved memos are read back
 * from the memo DAO through the first emission of its all() flow. idleUntil polls the main looper
 * while database work runs on other threads. The fragment test follows a memo from the empty
 * page's add button through the editor into the calendar, across weeks and back to today.
 */
package com.lansadex.module_beiwanglu.ui

import android.Manifest
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.CalendarView
import com.lansadex.lib_base.utils.AppContext
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_beiwanglu.R
import com.lansadex.module_beiwanglu.model.Memo
import com.lansadex.module_beiwanglu.model.MemoDatabase
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MemoScreensTest {
    /**
     * A getter, so each use asks MemoDatabase again.
     */
    private val dao get() = MemoDatabase.dao(AppContext.context)

    /**
     * Same polling as the score module's helper: up to 200 rounds of 20 ms of looper time plus a
     * 10 ms real sleep.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    /**
     * Gathers the memo texts from every row's ll_memos container in row order; a row without that
     * container gives an empty range, so getChildAt is never called on it.
     */
    private fun shown(rv: RecyclerView) = (0 until rv.childCount).flatMap { i ->
        val memos = rv.getChildAt(i).findViewById<ViewGroup>(R.id.ll_memos)
        (0 until (memos?.childCount ?: 0)).map { (memos.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun textMemoAddedFromEmptyPageShowsOnItsDayOfTheWeekCalendar() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment's views before the lookup below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, BeiWangLuFragment()).commitNow()
        val rv = host.findViewById<RecyclerView>(R.id.rv)
        idleUntil { rv.findViewById<View>(R.id.item_add) != null }
        rv.findViewById<View>(R.id.item_add).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(TextMemoActivity::class.java.name, intent.component!!.className)

        // Launched with the captured intent so it keeps whatever day the fragment passed.
        val text = Robolectric.buildActivity(TextMemoActivity::class.java, intent).setup().get()
        text.binding.etContent.setText("买菜")
        text.binding.tvSave.performClick()
        idleUntil { text.isFinishing }
        // The one saved memo's date matches the date the editor showed.
        val today = runBlocking { dao.all().first() }.single().date
        assertEquals(text.binding.tvDate.text.toString(), DateTimeUtils.toDateTime(today, "yyyy年MM月dd日"))
        // A second memo exactly seven days earlier; the list should then show both, today's first.
        runBlocking { dao.insert(Memo(date = DateTimeUtils.addDays(today, -7), content = "开会")) }
        idleUntil { shown(rv) == listOf("买菜", "开会") }

        val tvToday = host.findViewById<View>(R.id.tv_today)
        // The previous week shows only the older memo and reveals the today button; tapping that
        // button returns to today's memo and hides the button again.
        host.findViewById<View>(R.id.iv_prev_week).performClick()
        idleUntil { shown(rv) == listOf("开会") }
        assertEquals(View.VISIBLE, tvToday.visibility)
        tvToday.performClick()
        idleUntil { shown(rv) == listOf("买菜") }
        assertEquals(View.GONE, tvToday.visibility)
        val calendar = host.findViewById<CalendarView>(R.id.calendar_view)
        // the day after today in this week (Sunday first), which has no memo
        calendar.getChildAt(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) % 7).performClick()
        idleUntil { rv.findViewById<View>(R.id.item_add) != null }
    }

    @Test
    fun blankTextMemoIsRefused() {
        val text = Robolectric.buildActivity(TextMemoActivity::class.java).setup().get()
        // Whitespace alone counts as empty.
        text.binding.etContent.setText("  ")
        text.binding.tvSave.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        // A refused save keeps the screen open and writes nothing.
        assertFalse(text.isFinishing)
        assertTrue(runBlocking { dao.all().first() }.isEmpty())
    }

    @Test
    fun voiceMemoIsRecordedPausedResumedStoppedAndSaved() {
        // The permission is granted before launch; even so, the speech engine fails to start under
        // Robolectric, which the screen reports in a toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val voice = Robolectric.buildActivity(VoiceMemoActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        assertEquals("语音识别引擎初始化失败", ShadowToast.getTextOfLatestToast())
        val b = voice.binding
        // Recording toggles the buttons: play goes off while pause and stop come on, and two idle
        // seconds read 00:02.
        b.tvPlay.performClick()
        assertTrue(!b.tvPlay.isEnabled && b.tvPause.isEnabled && b.tvStop.isEnabled)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("00:02", b.tvDuration.text.toString())
        // Pausing turns play back on and pause and stop off; resuming re-enables stop, and
        // stopping leaves only play on.
        b.tvPause.performClick()
        assertTrue(b.tvPlay.isEnabled && !b.tvPause.isEnabled && !b.tvStop.isEnabled)
        b.tvPlay.performClick()
        assertTrue(b.tvStop.isEnabled)
        b.tvStop.performClick()
        assertTrue(b.tvPlay.isEnabled && !b.tvStop.isEnabled)

        // The typed text comes first and the final result's text field is appended, giving 买牛奶.
        b.etContent.append("买")
        // The segment heard as recording stops comes as the final result.
        voice.onFinalResult("""{"text":"牛奶"}""")
        // Robolectric's MediaRecorder writes no file: put what a recording would have left.
        File(voice.cacheDir, "录音.aac").writeText("aac")
        b.tvSave.performClick()
        idleUntil { voice.isFinishing }
        // The memo stores the editor's date and a path to the recording file, whose content is
        // checked.
        val memo = runBlocking { dao.all().first() }.single()
        assertEquals("买牛奶", memo.content)
        assertEquals(b.tvDate.text.toString(), DateTimeUtils.toDateTime(memo.date, "yyyy年MM月dd日"))
        assertEquals("aac", File(memo.path!!).readText())
    }
}
