/*
 * Lays out a back arrow, a title and a right label in one row, reading title and rightText from
 * the TitleBar styled attributes. The arrow finishes the host only when the context is an
 * Activity; callers set the right label's action and visibility.
 */
package com.lansadex.lib_base.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.lansadex.baseproject.R
import com.lansadex.lib_base.recycler.showOrHide

class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val right: TextView

    init {
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        addView(item("‹").apply { textSize = 24f; setOnClickListener { (context as? Activity)?.finish() } })
        // Zero width with weight 1 makes the title fill the space between the arrow and the right
        // label.
        addView(item(a.getString(R.styleable.TitleBar_title)).apply { gravity = Gravity.CENTER }, LayoutParams(0, -2, 1f))
        right = item(a.getString(R.styleable.TitleBar_rightText))
        addView(right)
        setRightShowOrHide(!right.text.isNullOrEmpty())
        a.recycle()
    }

    private fun item(text: String?) = TextView(context).apply {
        this.text = text
        textSize = 17f
        setPadding(32, 24, 32, 24)
    }

    fun setRightClick(click: () -> Unit) = right.setOnClickListener { click() }

    fun setRightShowOrHide(show: Boolean) = right.showOrHide(show)
}
