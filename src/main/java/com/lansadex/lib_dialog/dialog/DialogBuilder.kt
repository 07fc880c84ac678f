/*
 * Hands out CustomDialogBuilder instances themed as light dialogs without an action bar, each
 * preset with a creator that inflates the binding type given at the call site.
 */
package com.lansadex.lib_dialog.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_dialog.dialog.builder.custom.CustomDialogBuilder

class DialogBuilder(val context: Context) {
    val dialogWindowStyle = android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar

    inline fun <reified VB : ViewBinding> createCustomDialogBuilder(): CustomDialogBuilder<VB> {
        // reified makes the binding class available here, so the anonymous creator can pass it to
        // AdapterUtils.inflate.
        val cls = VB::class.java
        return CustomDialogBuilder<VB>(context, dialogWindowStyle).createBinding(object : CustomDialogBuilder.CreateBindingListener<VB> {
            override fun create(parent: ViewGroup) = AdapterUtils.inflate(cls, parent)
        })
    }
}
