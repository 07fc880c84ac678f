/*
 * Gives entries in MoreDanMuActivity the same behaviour: a long press asks for confirmation, then
 * deletes through that activity's view model.
 */
package com.module.bullet.ui.mainpage

import android.view.View
import com.lansadex.module_home.model.entity.BulletEntity

class MoreDanMuLongClickListener(
    private val activity: MoreDanMuActivity,
    private val entity: BulletEntity
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        confirmDelete(::MoreDanMuDismissAction) { activity.model.deleteData(entity) }
        return true
    }
}
