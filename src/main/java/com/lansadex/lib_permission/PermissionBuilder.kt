/*
 * Runs the granted block once every requested permission is held: at once if all already are,
 * otherwise after a one-time request whose launcher unregisters itself when the result comes back.
 */
package com.lansadex.lib_permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

class PermissionBuilder(private vararg val permissions: String) {
    private var granted: () -> Unit = {}

    fun onGranted(block: () -> Unit) = apply { granted = block }

    fun build(activity: ComponentActivity) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) return granted()
        // launcher is declared before register so that the result callback can unregister it.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(toString(), ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // An empty result counts as not granted.
            if (result.isNotEmpty() && result.values.all { it }) granted()
        }
        launcher.launch(arrayOf(*permissions))
    }
}
