/*
 * Tests the multi-select binding adapter on a RecyclerView laid out by hand, with no activity. Row
 * wraps a bare TextView and offers the static inflate(LayoutInflater, ViewGroup?, Boolean) shape
 * of generated view bindings. Taps select and deselect positions, and the bind callback mirrors
 * the selected flag into isSelected, which the test reads back.
 */
package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

class Row(private val view: TextView) : ViewBinding {
    override fun getRoot() = view

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = Row(TextView(inflater.context))
    }
}

@RunWith(RobolectricTestRunner::class)
class MultiSelectAdapterTest {
    @Test
    fun tapTogglesItemsAndRebindsThem() {
        val adapter = AdapterUtils.createBindingMultiSelectAdapter<String, Row> { binding, item, selected ->
            binding.root.text = item
            binding.root.isSelected = selected
        }
        // Without an animator, change notifications rebind rows on the next layout instead of
        // after an animation.
        val rv = RecyclerView(RuntimeEnvironment.getApplication())
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.itemAnimator = null
        rv.adapter = adapter
        adapter.setNewData(listOf("A", "B", "C"))
        // Measuring and laying out at a fixed 500 by 500 creates and rebinds the three child
        // views; every tap is followed by a layout so the rebound state can be read.
        fun layout() = rv.run {
            measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
            layout(0, 0, 500, 500)
        }
        fun tap(position: Int) = rv.getChildAt(position).performClick().also { layout() }
        fun shown() = (0..2).filter { rv.getChildAt(it).isSelected }
        layout()

        // Tapping 2 then 0 selects both; tapping 2 again leaves only position 0, keyed to its item
        // A.
        tap(2)
        tap(0)
        assertEquals(listOf(0, 2), adapter.selectedItems.keys.sorted())
        assertEquals(listOf(0, 2), shown())
        tap(2)
        assertEquals(mapOf(0 to "A"), adapter.selectedItems)
        assertEquals(listOf(0), shown())

        // Selecting by value replaces the previous selection: B lies at position 1, so A is
        // dropped.
        adapter.setSelectItems(listOf("B"))
        layout()
        assertEquals(mapOf(1 to "B"), adapter.selectedItems)
        adapter.clearSelections()
        layout()
        assertEquals(emptyList<Int>(), shown())
    }
}
