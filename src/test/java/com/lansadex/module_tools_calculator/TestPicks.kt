/*
 * Helpers for Robolectric UI tests. pickDate and pickOption click a view that must open an alert
 * dialog, then pick sets that dialog's DatePicker or NumberPicker and confirms it. waitFor polls a
 * condition and drains the main looper before each check.
 */
package com.lansadex.module_tools_calculator

import android.content.DialogInterface
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.lansadex.module_tools_calculator.widget.RowView
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

fun idle() = shadowOf(getMainLooper()).idle()

fun pick(set: (View) -> Unit) {
    val dialog = ShadowAlertDialog.getLatestAlertDialog()
    set(shadowOf(dialog).view)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
}

fun View.pickDate(year: Int, month: Int, day: Int) {
    performClick()
    // The month is 1-based here but 0-based in updateDate, so pickDate(2024, 3, 1) sets 1 March.
    pick { (it as DatePicker).updateDate(year, month - 1, day) }
}

fun View.pickOption(position: Int) {
    performClick()
    pick { (it as NumberPicker).value = position }
}

fun View.clickToasts(text: String) {
    performClick()
    idle()
    assertEquals(text, ShadowToast.getTextOfLatestToast())
}

fun waitFor(cond: () -> Boolean) {
    repeat(500) {
        idle()
        if (cond()) return
        Thread.sleep(10)
    }
    fail("timed out")
}

val RowView.shown get() = (getChildAt(1) as TextView).text.toString()

@Suppress("UNCHECKED_CAST")
fun <F : Fragment> FragmentActivity.page(position: Int): F {
    findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(position, false)
    idle()
    // FragmentStateAdapter tags each page's fragment "f" plus its item id, which by default is the
    // position. The idle() call lets the page be created before it is looked up.
    return supportFragmentManager.findFragmentByTag("f$position") as F
}
