/*
 * Adds header and footer bind hooks that do nothing unless a subclass overrides them.
 */
package com.lansadex.lib_base.adapter.binding

import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BindingMultiTypeRvAdapter<T, VB : ViewBinding> : BindingRvAdapter<T, VB>() {
    open fun onBindFooter(itemView: View) {}

    open fun onBindHeader(itemView: View) {}
}
