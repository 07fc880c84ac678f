/*
 * Drives the four score-board activities in Robolectric by clicking, typing and reading their
 * views, then checks the results on screen or on the records screen. One test saves a score from
 * every board and reads the rows back. The others check that basketball counters floor at zero,
 * that soccer's penalty mode keeps its own list while toggled, and that the timer label tracks
 * start, pause and reset. AppContext is initialised in @Before, so it precedes every activity
 * launch.
 */
package com.galvivex.module_score.ui.activity

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import com.galvivex.module_score.R
import com.galvivex.module_score.ui.base2.click
import com.galvivex.module_score.ui.base2.idleUntil
import com.galvivex.module_score.ui.base2.records
import com.galvivex.module_score.ui.base2.rows
import com.galvivex.module_score.ui.base2.shown
import com.galvivex.module_score.ui.base2.type
import com.lansadex.lib_base.utils.AppContext
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScoreBoardsTest {
    @Before
    fun init() = AppContext.init(RuntimeEnvironment.getApplication())

    /**
     * setup() carries the activity through create, start and resume to visible before it is
     * returned.
     */
    private fun start(cls: Class<out Activity>) = Robolectric.buildActivity(cls).setup().get()

    @Test
    fun eachBoardSavesItsScoreToTheRecords() {
        // Board i gets i+1 taps on team 2's add button and the names 主i and 客i, so every saved row
        // is distinct; the basketball board (i = 1) should save 篮球 主1 0 2 客1.
        listOf(
            NormaScoreIndicatorActivity::class.java, BasketballScoreIndicatorActivity::class.java,
            SoccerScoreIndicatorActivity::class.java, OtherScoreIndicatorActivity::class.java
        ).forEachIndexed { i, cls ->
            val board = start(cls)
            board.click(R.id.iv_add_score2, i + 1)
            board.type(R.id.et_team1, "主$i")
            board.type(R.id.et_team2, "客$i")
            board.click(R.id.tv_save)
            // Saving finishes the board, which is checked right after the save click.
            assertTrue(board.isFinishing)
        }
        // The records screen loads its rows asynchronously, so it is polled rather than read at
        // once.
        val records = records()
        // the row less its date and time
        val saved = { records.rows().map { it.substringBeforeLast(" ").substringBeforeLast(" ") }.sorted() }
        // Sorting removes any dependence on the order the rows are listed in.
        idleUntil { saved().size == 4 }
        assertEquals(listOf("其他 主3 0 4 客3", "计分器 主0 0 1 客0", "篮球 主1 0 2 客1", "足球 主2 0 3 客2").sorted(), saved())
    }

    @Test
    fun basketballScoresAndFoulsStopAtZero() {
        val board = start(BasketballScoreIndicatorActivity::class.java)
        // At zero the reduce buttons leave the score at 0 and the fouls at 犯规 0; two foul adds
        // then one reduce leave team 2 at 犯规 1.
        board.click(R.id.iv_reduce_score1)
        board.click(R.id.iv_foul_reduce1)
        board.click(R.id.tv_foul_add2, 2)
        board.click(R.id.iv_foul_reduce2)
        assertEquals(listOf("0", "犯规 0", "犯规 1"), listOf(R.id.tv_score1, R.id.tv_foul_add1, R.id.tv_foul_add2).map { board.shown(it) })
    }

    @Test
    fun soccerKeepsRegularAndPenaltyTalliesWhileToggled() {
        val board = start(SoccerScoreIndicatorActivity::class.java)
        val rv = board.findViewById<View>(R.id.rv)
        // Two regular goals for team 1 happen before penalty mode is turned on and its list
        // appears.
        board.click(R.id.iv_add_score1, 2)
        board.click(R.id.iv_dian_qiu)
        assertEquals(View.VISIBLE, rv.visibility)
        board.click(R.id.iv_add_score2)
        board.click(R.id.iv_reduce_score2, 2)
        board.click(R.id.iv_add_score1)
        // After these clicks the penalty list should hold two rows, 2:0 above 1:0, while the score
        // views read 3 and 0.
        idleUntil { board.rows() == listOf("2:0", "1:0") }
        assertEquals("3 0", board.shown(R.id.tv_score1) + " " + board.shown(R.id.tv_score2))
        // Toggling again hides the list; reset followed by reopening penalty mode still shows two
        // rows, both 0:0.
        board.click(R.id.iv_dian_qiu)
        assertEquals(View.GONE, rv.visibility)
        board.click(R.id.tv_reset)
        board.click(R.id.iv_dian_qiu)
        idleUntil { board.rows() == listOf("0:0", "0:0") }
    }

    @Test
    fun timerLabelFollowsStartPauseAndReset() {
        val board = start(NormaScoreIndicatorActivity::class.java)
        val looper = shadowOf(getMainLooper())
        val shown = { board.shown(R.id.tv_start) + " " + board.shown(R.id.tv_time) }
        // The clock advances only through idleFor. After 3.5 s the label shows whole seconds,
        // 00:03, and the button reads the pause label.
        board.click(R.id.tv_start)
        looper.idleFor(Duration.ofMillis(3500))
        assertEquals("暂停 00:03", shown())
        board.click(R.id.tv_start)
        // Five paused seconds add nothing.
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals("开始 00:03", shown())
        board.click(R.id.tv_start)
        // Resuming for 0.6 s shows 00:04, so the half second left over from before the pause was
        // kept: 3.5 + 0.6 = 4.1, whereas dropping it would give 3.6 and 00:03.
        looper.idleFor(Duration.ofMillis(600))
        assertEquals("暂停 00:04", shown())
        // Reset returns both views to their start state once posted work has run.
        board.click(R.id.tv_reset)
        looper.idle()
        assertEquals("开始 00:00", shown())
    }
}
