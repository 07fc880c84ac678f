/*
 * Runs block once the app holds the image-reading permission, requesting it if needed:
 * READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE below that.
 */
package com.lansadex.lib_base.utils.permission

import android.Manifest
import android.os.Build
import androidx.activity.ComponentActivity
import com.lansadex.lib_permission.PermissionBuilder

object PermissionUtils {
    fun doOnHasStoragePermission(activity: ComponentActivity, block: () -> Unit) =
        PermissionBuilder(
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        ).onGranted(block).build(activity)
}
