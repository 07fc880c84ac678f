/*
 * Adds toggled selection to the binding adapter, keyed by row position.
 */
package com.lansadex.lib_base.adapter.binding

import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BindingRvMultiSelectAdapter<T, VB : ViewBinding> : BindingRvAdapter<T, VB>() {
    val selectedItems = mutableMapOf<Int, T>()

    fun isSelected(item: T) = selectedItems.containsValue(item)

    fun clearSelections() {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    fun setSelectItems(items: List<T>) {
        selectedItems.clear()
        // Keys come from indexOf, so an item missing from data is stored under -1.
        items.forEach { selectedItems[data.indexOf(it)] = it }
        notifyDataSetChanged()
    }

    override fun onItemClick(view: View, position: Int) {
        // A tap removes a selected position or adds it, then redraws that row.
        if (selectedItems.remove(position) == null) selectedItems[position] = data[position]
        notifyItemChanged(position)
        super.onItemClick(view, position)
    }
}
