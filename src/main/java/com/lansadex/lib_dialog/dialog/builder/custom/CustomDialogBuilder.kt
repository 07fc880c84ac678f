/*
 * Builds a Dialog around a ViewBinding: createDialog inflates the binding against a detached
 * FrameLayout, makes its root the content, clears the window background and then runs the bind
 * block with the binding and the dialog. createBinding must be called first; onBind wraps a block
 * that ignores the dialog.
 */
package com.lansadex.lib_dialog.dialog.builder.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

class CustomDialogBuilder<VB : ViewBinding>(val context: Context, private val style: Int) {
    interface CreateBindingListener<VB> {
        fun create(parent: ViewGroup): VB
    }

    private var creator: CreateBindingListener<VB>? = null
    private var binder: (VB, Dialog) -> Unit = { _, _ -> }

    fun createBinding(listener: CreateBindingListener<VB>) = apply { creator = listener }

    fun onBind(block: (VB) -> Unit) = onBindWithDialog { binding, _ -> block(binding) }

    fun onBindWithDialog(block: (VB, Dialog) -> Unit) = apply { binder = block }

    fun createDialog(): Dialog = Dialog(context, style).apply {
        // Throws if createBinding was never called.
        val binding = creator!!.create(FrameLayout(context))
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binder(binding, this)
    }
}
