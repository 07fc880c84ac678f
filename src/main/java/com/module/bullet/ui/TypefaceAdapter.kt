/*
 * Lists font names, each shown in its own typeface, with the selected row in red and the rest dark
 * grey. A tap updates the selection before the click listener receives the tapped pair.
 */
package com.module.bullet.ui

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.module.bullet.adapter.TextItemAdapter

class TypefaceAdapter : TextItemAdapter<Pair<String, Typeface>>() {
    private var click: (Pair<String, Typeface>) -> Unit = {}

    /**
     * Is null when selected is not a valid index into data.
     */
    val selectedItem get() = data.getOrNull(selected)?.let { selected to it }

    fun setTypefaceClickListener(listener: (Pair<String, Typeface>) -> Unit) {
        click = listener
    }

    override fun TextView.bind(position: Int) {
        text = data[position].first
        typeface = data[position].second
        setTextColor(if (position == selected) Color.RED else Color.DKGRAY)
        setOnClickListener {
            setSelectItem(position)
            click(data[position])
        }
    }
}
