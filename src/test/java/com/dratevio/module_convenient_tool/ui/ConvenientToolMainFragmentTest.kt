/*
 * Starts the main activity under Robolectric and checks the convenient-tool fragment. It checks
 * the date line and the seconds clock, that each tile launches the activity whose class name ends
 * in the mapped name plus Activity, and that the clock stops writing after destruction.
 */
package com.dratevio.module_convenient_tool.ui

import android.os.Looper.getMainLooper
import com.lansadex.baseproject.MainActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConvenientToolMainFragmentTest {
    @Test
    fun showsDateAndClockAndEachTileOpensItsTool() {
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = c.get()
        val b = host.supportFragmentManager.fragments.filterIsInstance<ConvenientToolMainFragment>()
            .single().binding
        val now = Calendar.getInstance()
        // DAY_OF_WEEK counts from 1 on Sunday, so Wednesday, 4, picks index 3 of the string.
        val day = "日一二三四五六"[now.get(Calendar.DAY_OF_WEEK) - 1]
        assertEquals("星期$day ${SimpleDateFormat("yyyy年MM月dd日").format(now.time)}", b.tvDate.text)
        // Polls up to 50 times, 100 ms apart, idling the main looper so the clock's posted update
        // can run.
        repeat(50) { if (b.tvSecond.text.isEmpty()) Thread.sleep(100).also { shadowOf(getMainLooper()).idle() } }
        assertEquals(2, b.tvSecond.text.length)
        mapOf(
            b.tvFull to "feature.ClockPreview", b.ivScdm to "bullet.ui.BulletScreen",
            b.ivZnz to "feature.Compass", b.ivFdj to "feature.Magnifier",
            b.ivFdjsq to "loan.LoanCalculate", b.ivJfb to "base2.Base2Main", b.ivJsq to "feature.Timer"
        ).forEach { (tile, screen) ->
            tile.performClick()
            val opened = shadowOf(host).nextStartedActivity.component!!.className
            assertTrue(opened, opened.endsWith(".${screen}Activity"))
        }
        // Once the view is gone, the clock no longer updates it.
        c.pause().stop().destroy()
        // Pending work is drained before the text is cleared, so any later change can only come
        // from a clock that is still running.
        Thread.sleep(100)
        shadowOf(getMainLooper()).idle()
        b.tvSecond.text = ""
        Thread.sleep(1500)
        shadowOf(getMainLooper()).idle()
        assertEquals("", b.tvSecond.text.toString())
    }
}
