/*
 * Each read returns the data folder under the app files directory, creating it if it is absent.
 */
package com.lansadex.lib_base.utils

import java.io.File

object FileUtils {
    val FILE_DIR_PARENT_FILE: File
        get() = File(AppContext.context.filesDir, "data").apply { mkdirs() }
}
