/*
 * A long press on a bullet entry opens a delete confirmation dialog over a semi-transparent black
 * mask. Only its OK button runs the deletion through the fragment's view model; both buttons then
 * close the dialog through a DialogHolder wrapping the dismiss action made for it.
 */
package com.module.bullet.ui.mainpage

import android.graphics.Color
import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.module_home.model.entity.BulletEntity
import com.module.bullet.R

internal fun confirmDelete(dismissAction: (CustomDialog) -> () -> Unit, delete: () -> Unit) {
    CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.bullet_dialog_delete) {
        override fun onBind(dialog: CustomDialog, v: View) {
            val holder = DialogUtils.DialogHolder(dismissAction(dialog))
            v.findViewById<View>(R.id.tv_ok).setOnClickListener {
                delete()
                holder.dismiss()
            }
            v.findViewById<View>(R.id.tv_cancel).setOnClickListener { holder.dismiss() }
        }
    }).setMaskColor(Color.parseColor("#77000000"))
}

class MainFragmentLongClickListener(
    private val fragment: MainFragment,
    private val entity: BulletEntity
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        confirmDelete(::MainFragmentDismissAction) { fragment.model.deleteData(entity) }
        // Returning true consumes the long press, so no click follows it.
        return true
    }
}
