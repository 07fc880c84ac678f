/*
 * Lets the user build a colour from four 0–255 seek bars for alpha, red, green and blue, added
 * into the dialog layout, and recolours a preview view on each change. OK reports the ARGB colour
 * and its alpha as a 0–1 fraction, then dismisses; cancel only dismisses.
 */
package com.module.bullet.ui

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.module.bullet.R

class ColorPickDialog(
    private val color: Int,
    private val alpha: Float,
    private val onPicked: (Int, Float) -> Unit
) : OnBindView<CustomDialog>(R.layout.bullet_dialog_color) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val preview = v.findViewById<View>(R.id.bullet_preview)
        // alpha arrives as a fraction and is truncated to a byte, so 0.5 becomes 127.
        val start = listOf((alpha * 255).toInt(), Color.red(color), Color.green(color), Color.blue(color))
        // Bar i is inserted at child index i + 1, after the layout's first child, which keeps the
        // bars in ARGB order. The root view must be a LinearLayout.
        val bars = start.mapIndexed { i, value ->
            SeekBar(v.context).apply {
                max = 255
                progress = value
                (v as LinearLayout).addView(this, i + 1)
            }
        }
        fun picked() = Color.argb(bars[0].progress, bars[1].progress, bars[2].progress, bars[3].progress)
        preview.setBackgroundColor(picked())
        bars.forEach {
            it.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) =
                    preview.setBackgroundColor(picked())

                override fun onStartTrackingTouch(bar: SeekBar) {}
                override fun onStopTrackingTouch(bar: SeekBar) {}
            })
        }
        v.findViewById<View>(R.id.tv_ok).setOnClickListener {
            onPicked(picked(), bars[0].progress / 255f)
            dialog.dismiss()
        }
        v.findViewById<View>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
    }
}
