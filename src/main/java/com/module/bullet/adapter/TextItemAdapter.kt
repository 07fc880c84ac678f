/*
 * A RecyclerView adapter base in which every row is a padded, centered TextView. Subclasses fill
 * each row through the TextView.bind extension and read the shared data and selected fields.
 */
package com.module.bullet.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

abstract class TextItemAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected var data = listOf<T>()
    /**
     * -1 means no selection; setSelectItem does no bounds check.
     */
    protected var selected = -1

    fun setNewData(list: List<T>) {
        data = list
        // Every row is redrawn, because no changed range is passed.
        notifyDataSetChanged()
    }

    fun setSelectItem(index: Int) {
        selected = index
        notifyDataSetChanged()
    }

    abstract fun TextView.bind(position: Int)

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            gravity = Gravity.CENTER
            val p = (8 * resources.displayMetrics.density).toInt()
            setPadding(p, p, p, p)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder.itemView as TextView).bind(position)
}
