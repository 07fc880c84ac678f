/*
 * Shared Robolectric helpers for the score module's tests, plus tests of the base2 board and its
 * records screen. The helpers find views by id, click them, set text directly and flatten a view's
 * text. idleUntil polls the main looper while background work catches up. The tests save a board
 * and read it back from the records screen, check that blank names block saving and that scores
 * floor at zero, and walk through the clear-all dialog and the empty view's create button.
 */
package com.galvivex.module_score.ui.base2

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.galvivex.module_score.R
import com.galvivex.module_score.room.ScoreDatabase
import com.galvivex.module_score.room.ScoreEntity
import com.galvivex.module_score.ui.activity.NormaScoreIndicatorActivity
import com.lansadex.lib_base.utils.AppContext
import com.lansadex.lib_base.utils.DateTimeUtils
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Each of up to 200 rounds advances the main looper clock by 20 ms, checks the condition, then
 * sleeps 10 ms of real time so work on other threads can finish; 200 rounds give 4 s of looper
 * time before error throws IllegalStateException.
 */
fun idleUntil(done: () -> Boolean) {
    repeat(200) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(10)
    }
    error("timed out")
}

/**
 * Depth first: a TextView gives its text, and a ViewGroup joins its children's texts with single
 * spaces. Any other view gives an empty string that still takes a separator, so an image between
 * two labels leaves a double space.
 */
fun View.texts(): String = when (this) {
    is TextView -> text.toString()
    is ViewGroup -> children.joinToString(" ") { it.texts() }
    else -> ""
}

/** The rows the records screen shows, newest first. */
fun Activity.rows() = findViewById<RecyclerView>(R.id.rv).children.map { it.texts().trim() }.toList()

/**
 * performClick runs the listener at once; the looper is not idled between repeated clicks.
 */
fun Activity.click(id: Int, times: Int = 1) = repeat(times) { findViewById<View>(id).performClick() }

fun Activity.shown(id: Int) = findViewById<View>(id).texts()

/**
 * Sets the text directly, with no key events.
 */
fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

/**
 * With a null intent Robolectric builds a default intent for the class; tests pass a captured
 * intent to keep its extras.
 */
fun records(intent: Intent? = null): Base2RecordActivity =
    Robolectric.buildActivity(Base2RecordActivity::class.java, intent).setup().get()

@RunWith(RobolectricTestRunner::class)
class Base2Test {
    @Before
    fun init() = AppContext.init(RuntimeEnvironment.getApplication())

    // Idling once after setup lets work posted during startup run before the test touches the
    // views.
    private fun board() = Robolectric.buildActivity(Base2MainActivity::class.java).setup().get().also {
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun savedBoardShowsInRecords() {
        val board = board()
        board.type(R.id.et_team1, "红队")
        board.type(R.id.et_team2, "蓝队")
        // Team 1 is tapped twice and team 2 once, so the row should read 红队 2 1 蓝队, followed by
        // today's date and 00:00 because the timer never ran.
        board.click(R.id.iv_add_score1, 2)
        board.click(R.id.iv_add_score2)
        board.click(R.id.tv_save)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        board.click(R.id.tv_record)
        // nextStartedActivity takes the intent the board tried to start; launching records with it
        // mirrors real navigation.
        val intent = shadowOf(board).nextStartedActivity
        assertEquals(Base2RecordActivity::class.java.name, intent.component!!.className)
        val records = records(intent)
        val today = DateTimeUtils.toDate(System.currentTimeMillis())
        idleUntil { records.rows() == listOf("计分器 红队 2 1 蓝队 $today 00:00") }
    }

    @Test
    fun blankTeamNameIsRefusedAndScoreStopsAtZero() {
        val board = board()
        // A reduce at zero keeps the score at 0.
        board.click(R.id.iv_reduce_score1)
        assertEquals("0", board.shown(R.id.tv_score1))
        board.click(R.id.tv_save)
        assertEquals("请输入队名1", ShadowToast.getTextOfLatestToast())
        board.type(R.id.et_team1, "红队")
        // A name made only of a space is refused like an empty one, with the second name's prompt.
        board.type(R.id.et_team2, " ")
        board.click(R.id.tv_save)
        assertEquals("请输入队名2", ShadowToast.getTextOfLatestToast())
        // The real sleep gives any background insert time to land before the first emission of the
        // table's flow is read and expected empty.
        Thread.sleep(300)
        assertEquals(0, runBlocking { ScoreDatabase.get().dao().all().first() }.size)
    }

    @Test
    fun clearAllEmptiesRecordsAfterConfirmAndEmptyViewCreatesABoard() {
        val records = records()
        records.click(R.id.tv_clear)
        // Clearing an empty list opens no dialog at all.
        assertNull(ShadowDialog.getLatestDialog())
        // The entity is written straight through the database, bypassing any board, and shows up
        // as a row with its fields in display order.
        ScoreDatabase.get().write { insert(ScoreEntity(null, "篮球", "00:05", "2024-01-01", "甲", "乙", "3", "4")) }
        idleUntil { records.rows() == listOf("篮球 甲 3 4 乙 2024-01-01 00:05") }
        records.click(R.id.tv_clear)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Confirming in the dialog deletes every record; the list then shows only its empty-state
        // row and the dialog is dismissed.
        dialog.findViewById<View>(R.id.tv_delete).performClick()
        idleUntil { records.rows() == listOf("暂无记录，点击新建") }
        assertFalse(dialog.isShowing)
        // The empty view's create button opens the plain board.
        records.findViewById<View>(R.id.iv_create).performClick()
        assertEquals(NormaScoreIndicatorActivity::class.java.name, shadowOf(records).nextStartedActivity.component!!.className)
    }
}
