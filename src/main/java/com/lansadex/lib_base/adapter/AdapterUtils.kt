/*
 * Factories for RecyclerView and ViewPager2 adapters. The binding adapters learn their row binding
 * class from a reified type and create rows by calling its static inflate through reflection.
 */
package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.adapter.binding.BindingRvMultiSelectAdapter

object AdapterUtils {
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(cls: Class<VB>, parent: ViewGroup): VB = cls
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, LayoutInflater.from(parent.context), parent, false) as VB

    inline fun <T, reified VB : ViewBinding> createBindingAdapter(crossinline bind: (BaseBindingHolder<VB>, T) -> Unit): BindingRvAdapter<T, VB> {
        // Captures the class at the call site so the anonymous adapter can inflate rows at
        // runtime.
        val cls = VB::class.java
        return object : BindingRvAdapter<T, VB>() {
            override fun onBind(holder: BaseBindingHolder<VB>, item: T) = bind(holder, item)
            override fun getItemBinding(parent: ViewGroup) = inflate(cls, parent)
        }
    }

    inline fun <T, reified VB : ViewBinding> createBindingMultiSelectAdapter(crossinline bind: (VB, T, Boolean) -> Unit): BindingRvMultiSelectAdapter<T, VB> {
        val cls = VB::class.java
        return object : BindingRvMultiSelectAdapter<T, VB>() {
            override fun onBind(holder: BaseBindingHolder<VB>, item: T) = bind(holder.binding, item, isSelected(item))
            override fun getItemBinding(parent: ViewGroup) = inflate(cls, parent)
        }
    }

    /**
     * The page count is fixed when the adapter is made; a different count needs a new adapter.
     */
    fun createViewPagerAdapter(activity: FragmentActivity, count: Int, create: (Int) -> Fragment) = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = count
        override fun createFragment(position: Int) = create(position)
    }
}
