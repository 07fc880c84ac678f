/*
 * Base RecyclerView adapter that binds rows of T through a ViewBinding. When the list is empty and
 * a layout was set, it shows one placeholder row instead. Subclasses supply the row binding and
 * onBind, and callers replace the data and register click callbacks and the empty layout.
 */
package com.lansadex.lib_base.adapter.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BindingRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val data = mutableListOf<T>()
    private var emptyLayout = 0
    private var emptyBinder: ((View) -> Unit)? = null
    private var click: ((T) -> Unit)? = null
    private var positionClick: ((View, Int) -> Unit)? = null

    abstract fun onBind(holder: BaseBindingHolder<VB>, item: T)

    abstract fun getItemBinding(parent: ViewGroup): ViewBinding

    open fun onBindEmpty(itemView: View) {
        emptyBinder?.invoke(itemView)
    }

    fun setNewData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (T) -> Unit) {
        click = listener
    }

    fun setOnPositionClickListener(listener: (View, Int) -> Unit) {
        positionClick = listener
    }

    fun setEmptyView(layout: Int) {
        emptyLayout = layout
    }

    fun bindEmpty(binder: (View) -> Unit) {
        emptyBinder = binder
    }

    open fun onItemClick(view: View, position: Int) {
        click?.invoke(data[position])
        positionClick?.invoke(view, position)
    }

    /**
     * With no data and emptyLayout 0 the list shows nothing; with no data and a layout set it
     * shows one row of type EMPTY (-1).
     */
    private fun showsEmpty() = data.isEmpty() && emptyLayout != 0

    override fun getItemCount() = if (showsEmpty()) 1 else data.size

    override fun getItemViewType(position: Int) = if (showsEmpty()) EMPTY else 0

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == EMPTY) {
            return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(emptyLayout, parent, false)) {}
        }
        val holder = BaseBindingHolder(getItemBinding(parent) as VB)
        holder.itemView.setOnClickListener {
            // Reads the position at click time; the bounds check drops clicks on rows no longer in
            // data, including NO_POSITION (-1) while a row is being removed.
            val position = holder.absoluteAdapterPosition
            if (position in data.indices) onItemClick(it, position)
        }
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the placeholder holder is not a BaseBindingHolder, so that branch gets the empty
        // binder and never touches data.
        if (holder is BaseBindingHolder<*>) onBind(holder as BaseBindingHolder<VB>, data[position]) else onBindEmpty(holder.itemView)
    }

    private companion object {
        const val EMPTY = -1
    }
}
