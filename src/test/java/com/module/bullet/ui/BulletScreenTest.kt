/*
 * Tests the bullet-screen module: making, saving, reopening and updating a bullet in
 * BulletMainActivity, playing it full screen, listing and deleting saved bullets, and the editor's
 * controls. Saved rows are read straight from the DAO on the IO dispatcher. Asynchronous UI
 * changes are awaited by polling with the main looper drained. An editor opens on whatever is in
 * the static BulletMainActivity.entity when it is built, which the list screens also set when a
 * row is tapped.
 */
package com.module.bullet.ui

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.module_home.model.entity.BulletEntity
import com.module.bullet.R
import com.module.bullet.databinding.FragmentBulletScreenBinding
import com.module.bullet.model.dao.BulletDatabase
import com.module.bullet.ui.mainpage.MoreDanMuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BulletScreenTest {
    private val dao get() = BulletDatabase.get().dao()
    /**
     * first() takes the flow's first emission, the rows saved at that moment, and stops
     * collecting.
     */
    private fun saved() = runBlocking(Dispatchers.IO) { dao.all().first() }
    private fun insert(vararg e: BulletEntity) = runBlocking(Dispatchers.IO) { e.forEach { dao.insert(it) } }
    private fun idle() = ShadowLooper.idleMainLooper()

    private fun waitFor(cond: () -> Boolean) {
        repeat(500) {
            idle()
            if (cond()) return
            Thread.sleep(10)
        }
        fail("condition never met")
    }

    /**
     * The colours and sizes set here are the ones later assertions compare against. The snapshot
     * file name is the record name plus ".png".
     */
    private fun entity(name: String, date: Long = 1, image: String = "", size: Float = 48f) = BulletEntity(
        text = "hi", direction = "LEFT", textSize = size, scrollSpeed = 20, bgColor = bulletColors[3],
        bgImagePath = image, textColor = bulletColors[2], typeface = 1, date = date, name = name, snapshot = "$name.png"
    )

    private fun editor(e: BulletEntity? = null): Pair<BulletMainActivity, FragmentBulletScreenBinding> {
        // Set before the build, so the activity reads it on start; null opens an empty editor.
        BulletMainActivity.entity = e
        val a = Robolectric.buildActivity(BulletMainActivity::class.java).setup().get()
        idle()
        return a to a.mainFragment.binding
    }

    private fun View.tap(id: Int) = rootView.findViewById<View>(id).performClick()

    private fun save(a: BulletMainActivity, name: String) {
        // The title bar's third child opens the save dialog. The dialog's views are found from the
        // window's decor view, not the fragment.
        a.binding.titleBar.getChildAt(2).performClick()
        idle()
        a.window.decorView.findViewById<android.widget.EditText>(R.id.etv).setText(name)
        a.window.decorView.tap(R.id.tv_ok)
    }

    @Test
    fun makeSaveReopenAndUpdate() {
        val (a, b) = editor()
        b.input.btnAdd.performClick()
        assertEquals("请先输入您的弹幕信息!", ShadowToast.getTextOfLatestToast())
        b.input.et.setText("Hello")
        b.input.btnAdd.performClick()
        assertEquals("Hello", b.bulletScreenTextview.text)
        // An empty name is refused with a toast and the dialog stays open, so the next lines can
        // fill in a name and confirm.
        save(a, "")
        assertEquals("请输入记录名字", ShadowToast.getTextOfLatestToast())
        a.window.decorView.findViewById<android.widget.EditText>(R.id.etv).setText("first")
        a.window.decorView.tap(R.id.tv_ok)
        // The save is asynchronous. Once the row exists, the activity is finishing and the
        // snapshot has been written to cacheDir under the entity's snapshot name.
        waitFor { saved().size == 1 }
        assertTrue(a.isFinishing)
        val first = saved()[0]
        assertEquals("Hello" to "first", first.text to first.name)
        assertTrue(File(a.cacheDir, first.snapshot).exists())

        val (a2, b2) = editor(first)
        assertEquals("Hello", b2.bulletScreenTextview.text)
        b2.input.et.setText("World")
        b2.input.btnAdd.performClick()
        a2.binding.titleBar.getChildAt(2).performClick()
        idle()
        // Reopening a saved bullet pre-fills the dialog with its name.
        assertEquals("first", a2.window.decorView.findViewById<android.widget.EditText>(R.id.etv).text.toString())
        a2.window.decorView.tap(R.id.tv_ok)
        waitFor { saved()[0].text == "World" }
        // Saving again updates the same row instead of adding one, so only the first id remains.
        assertEquals(listOf(first.id), saved().map { it.id })
    }

    @Test
    fun fullScreenPlaysTheEditorsBullet() {
        val (a, b) = editor(entity("e", size = 30f))
        b.hideUi.performClick()
        // hideUi starts the full-screen activity, which is built here from the recorded intent.
        val f = Robolectric.buildActivity(BulletFullScreenActivity::class.java, shadowOf(a).nextStartedActivity)
            .setup().get()
        val tv = f.binding.tv
        assertEquals(listOf("hi", 30f, 20, bulletColors[2], bulletColors[3]),
            listOf(tv.text, tv.textSize, tv.scrollSpeed, tv.textColor, tv.bgColor))
        assertTrue(tv.typeface != null)
        val x = tv.offset
        // Advancing the looper clock by 300 ms must move the text, which shows it scrolls.
        shadowOf(f.mainLooper).idleFor(Duration.ofMillis(300))
        assertNotEquals(x, tv.offset)
    }

    @Test
    fun listsShowSavedBulletsAndLongPressDeletes() {
        insert(*(1..5).map { entity("n$it", date = it.toLong()) }.toTypedArray())
        val s = Robolectric.buildActivity(BulletScreenActivity::class.java).setup().get()
        val rv = s.findViewById<RecyclerView>(R.id.rv)
        // The main list shows only 4 of the 5 rows, and n5, the latest date, comes first.
        waitFor { rv.adapter!!.itemCount == 4 }
        @Suppress("UNCHECKED_CAST")
        assertEquals("n5", (rv.adapter as BindingRvAdapter<BulletEntity, *>).data[0].name)
        s.findViewById<View>(R.id.tv_more).performClick()
        val more = Robolectric.buildActivity(MoreDanMuActivity::class.java, shadowOf(s).nextStartedActivity).setup().get()
        val mrv = more.binding.rv
        // The More screen lists all 5 rows. childCount > 0 also waits until the rows are laid out,
        // so getChildAt(0) exists.
        waitFor { mrv.adapter!!.itemCount == 5 && mrv.childCount > 0 }
        mrv.getChildAt(0).performLongClick()
        idle()
        // A long press opens a confirm dialog, and tv_ok deletes n5. The first row then becomes
        // n4, and tapping it opens the editor with n4 in the static entity.
        more.window.decorView.tap(R.id.tv_ok)
        waitFor { saved().size == 4 && mrv.adapter!!.itemCount == 4 }
        mrv.getChildAt(0).performClick()
        assertEquals(BulletMainActivity::class.java.name, shadowOf(more).nextStartedActivity.component!!.className)
        assertEquals("n4", BulletMainActivity.entity!!.name)
    }

    @Test
    fun danMuShowsEmptyViewThenTheList() {
        val d = Robolectric.buildActivity(DanMuActivity::class.java).setup().get()
        // With no saved rows the empty view shows, and its add button opens the editor.
        waitFor { d.binding.lEmpty.visibility == View.VISIBLE }
        d.binding.ivEmptyAdd.performClick()
        assertEquals(BulletMainActivity::class.java.name, shadowOf(d).nextStartedActivity.component!!.className)
        insert(entity("x"))
        // A row inserted while the screen is open appears without reopening the screen, and the
        // empty view is hidden.
        waitFor { d.binding.rv.visibility == View.VISIBLE && d.binding.rv.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, d.binding.lEmpty.visibility)
    }

    @Test
    fun sizeNeverBelowOneSpeedAndTabs() {
        val (_, b) = editor(entity("s", size = 2f))
        // Starting at 2, three subtract clicks stop at 1, and one add goes back to 2, a step of 1.
        repeat(3) { b.subtract.performClick() }
        assertEquals(1f to "1", b.bulletScreenTextview.textSize to b.textSize.text.toString())
        b.add.performClick()
        assertEquals(2f, b.bulletScreenTextview.textSize)
        // The entity's speed of 20 preselects the speed20 tab, and choosing speed40 moves the
        // selection.
        assertTrue(b.speed20.isSelected)
        b.speed40.performClick()
        assertEquals(40, b.bulletScreenTextview.scrollSpeed)
        assertEquals(listOf(true, false), listOf(b.speed40.isSelected, b.speed20.isSelected))
        fun shown(vararg v: View) = v.map { it.visibility == View.VISIBLE }
        // Each tab shows its own panels and hides the others' panels.
        b.tab2.performClick()
        assertEquals(listOf(true, false), shown(b.rvTypeface, b.rvTextColor))
        b.tab4.performClick()
        assertEquals(listOf(true, true, false), shown(b.layout41, b.layout42, b.rvTypeface))
        b.tab7.performClick()
        assertEquals(listOf(true, false), shown(b.lIvBackground, b.rvBackground))
    }

    @Test
    fun coloursPickerAndBackgroundImageRemoval() {
        val (a, b) = editor(entity("i", image = "/none.png"))
        val tv = b.bulletScreenTextview
        // A background image path makes the background colour transparent. Deleting the image sets
        // bulletColors[1], not the entity's bulletColors[3], and hides the delete button.
        assertEquals(Color.TRANSPARENT, tv.bgColor)
        b.ivBackgroundDelete.performClick()
        assertEquals(bulletColors[1] to View.GONE, tv.bgColor to b.ivBackgroundDelete.visibility)
        // Child i of the colour list picks bulletColors[i]. The child just past the last colour
        // opens the colour picker dialog.
        b.rvTextColor.getChildAt(3).performClick()
        assertEquals(bulletColors[3], tv.textColor)
        b.rvTextColor.getChildAt(bulletColors.size).performClick()
        idle()
        val bars = a.window.decorView.findViewById<View>(R.id.bullet_preview).parent as LinearLayout
        (bars.getChildAt(2) as SeekBar).progress = 0
        a.window.decorView.tap(R.id.tv_ok)
        assertEquals(Color.rgb(0, 255, 0), tv.textColor)
        val x = tv.offset
        idle()
        // idle() runs queued work first. idleFor then advances the clock 300 ms so the scroll can
        // move the offset.
        shadowOf(a.mainLooper).idleFor(Duration.ofMillis(300))
        assertNotEquals(x, tv.offset)
    }
}
