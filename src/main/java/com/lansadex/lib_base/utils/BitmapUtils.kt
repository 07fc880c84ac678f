/*
 * Writes a bitmap as a quality-100 PNG into the cache directory under the given name, closes the
 * file, then runs done.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File

object BitmapUtils {
    fun filePath(context: Context, name: String): String = File(context.cacheDir, name).path

    fun saveBitmapToCache(context: Context, bitmap: Bitmap, name: String, done: () -> Unit) {
        File(filePath(context, name)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        done()
    }
}
