/*
 * Shows one square swatch per color plus a final cell that opens a custom picker. A swatch click
 * marks that cell selected and passes its color to colorClick.
 */
package com.module.bullet.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

class ColorAdapter : TextItemAdapter<Int>() {
    private var colorClick: (Int) -> Unit = {}
    private var pickerClick = {}

    fun setColorClick(click: (Int) -> Unit) {
        colorClick = click
    }

    fun setColorPickerClick(click: () -> Unit) {
        pickerClick = click
    }

    /**
     * The extra position after the colors is the picker cell, so empty data still shows one cell.
     */
    override fun getItemCount() = data.size + 1

    override fun TextView.bind(position: Int) {
        val swatch = position < data.size
        val size = (40 * resources.displayMetrics.density).toInt()
        minWidth = size
        maxWidth = if (swatch) size else Int.MAX_VALUE
        height = size
        background = GradientDrawable().apply {
            setColor(if (swatch) data[position] else Color.TRANSPARENT)
            setStroke(2, Color.GRAY)
        }
        text = if (!swatch) "自定义" else if (position == selected) "✓" else ""
        // Dark swatches, with luminance under 0.5, get white text so the check mark stays
        // readable; the picker cell's transparent background gets black text.
        setTextColor(if (swatch && Color.luminance(data[position]) < 0.5f) Color.WHITE else Color.BLACK)
        setOnClickListener {
            if (swatch) {
                setSelectItem(position)
                colorClick(data[position])
            } else pickerClick()
        }
    }
}
