/*
 * Shows each NumberData as a full-width, centered TextView whose text and background colour come
 * from the item.
 */
package com.lansadex.module_tools_calculator.feature.temperature

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter

class NumberData(val value: String, val colour: String)

class NumberAdapter : BindingRvAdapter<NumberData, ViewBinding>() {
    override fun getItemBinding(parent: ViewGroup): ViewBinding {
        val key = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            textSize = 24f
            // -1 is MATCH_PARENT; the height is 56dp converted to pixels with the screen density.
            layoutParams = RecyclerView.LayoutParams(-1, (56 * resources.displayMetrics.density).toInt())
        }
        // The ViewBinding lambda returns the TextView as its root, which onBind casts back to a
        // TextView.
        return ViewBinding { key }
    }

    override fun onBind(holder: BaseBindingHolder<ViewBinding>, item: NumberData) {
        (holder.binding.root as TextView).apply {
            text = item.value
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot read.
            setBackgroundColor(Color.parseColor(item.colour))
        }
    }
}
