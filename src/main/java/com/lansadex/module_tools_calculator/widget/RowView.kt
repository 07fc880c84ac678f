/*
 * Builds its children in code and reads only android:text from the XML attributes.
 */
package com.lansadex.module_tools_calculator.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

// A row: the label from android:text, then the value, or an input once setEditInputType is called.
class RowView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val left = TextView(context)
    private val right = TextView(context)
    val editText = EditText(context)

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        left.text = a.getText(0)
        // A TypedArray must be recycled once it has been read; index 0 is android.R.attr.text, the
        // only attribute requested.
        a.recycle()
        addView(left, LayoutParams(-2, -2))
        // Width 0 with weight 1 lets the value take whatever space the wrap-content label leaves.
        addView(right, LayoutParams(0, -2, 1f))
        right.textAlignment = TEXT_ALIGNMENT_VIEW_END
    }

    fun setLeftTextIsBold(bold: Boolean) {
        left.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    fun setRightString(text: String) {
        right.text = text
    }

    fun setEditInputType(type: Int) {
        editText.inputType = type
        // Call this once: a second call would add editText again, and addView throws for a view
        // that already has a parent.
        removeView(right)
        addView(editText, LayoutParams(0, -2, 1f))
    }
}
