// Plain stand-in: the asset is read as an ordinary image, nothing is decrypted.
package com.lansadex.lib_base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

object AesUtils {
    fun decryptImageFromAssets(context: Context, fileName: String, callback: (Bitmap?) -> Unit) =
        callback(runCatching { context.assets.open(fileName).use { BitmapFactory.decodeStream(it) } }.getOrNull())
}
