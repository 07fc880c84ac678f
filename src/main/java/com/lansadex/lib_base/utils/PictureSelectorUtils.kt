/*
 * Opens the system gallery for images through PictureSelector in single or multiple selection mode
 * and passes the chosen media to picked; cancelling runs nothing, so picked is called only with a
 * result.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object PictureSelectorUtils {
    fun pickerPic(context: Context, single: Boolean, picked: (ArrayList<LocalMedia>) -> Unit) =
        PictureSelector.create(context)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(if (single) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) = picked(result)
                override fun onCancel() {}
            })
}
