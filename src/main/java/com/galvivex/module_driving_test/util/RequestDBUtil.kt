package com.galvivex.module_driving_test.util

import androidx.lifecycle.LifecycleCoroutineScope
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.FileUtils
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the two database download URLs and fetches a database into FileUtils.FILE_DIR_PARENT_FILE.
 * The local file is named after the last path segment of its URL.
 */
object RequestDBUtil {

    private var BASE_URL: String = ""
    private var DB_URL_MARK: String
    private var DB_URL_TEST: String

    init {
        BASE_URL = "https://www.baidu.com/"

        DB_URL_MARK = "https://ss.bscstorage.com/ios-web/resource/common/driving_license.db"
        DB_URL_TEST = "https://ss.bscstorage.com/ios-web/resource/common/jiazhao_tiku.db"
    }

    fun getDB_URL_MARK(): String {
        return DB_URL_MARK
    }

    /**
     * Changing a URL also changes the local file name, because getDBFile takes the name from the
     * URL.
     */
    fun setDB_URL_MARK(url: String) {
        RequestDBUtil.DB_URL_MARK = url
    }

    fun getDB_URL_TEST(): String {
        return DB_URL_TEST
    }

    fun setDB_URL_TEST(url: String) {
        RequestDBUtil.DB_URL_TEST = url
    }

    /** 驾照题库 */
    fun initDrivingDB(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        isSuccess: ((Boolean, Int) -> Unit)
    ) {
        // Only DB_URL_MARK is loaded here, and the Int passed to the callback is always 0.
        initDB(lifecycleCoroutineScope, DB_URL_MARK) {
            isSuccess.invoke(it, 0)
        }
    }

    private fun initDB(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        url: String,
        isSuccess: ((Boolean) -> Unit)
    ) {
        // If an update is due for the "update_db_day" key, a fresh copy is downloaded over the old
        // file, which stays in use if the download fails, and any partial copy left is removed.
        // Otherwise an existing file is reused and no request is made.
        if (DateTimeUtils.isUpdateDue(System.currentTimeMillis(), "update_db_day")) {
            // 下载
            getPartFile(url)
                .takeIf { it.exists() }
                ?.delete()
            downloadDB(lifecycleCoroutineScope, url) {
                isSuccess.invoke(it)
            }
        } else {
            // 存在文件。否则下载
            if (File(FileUtils.FILE_DIR_PARENT_FILE, url.substringAfterLast("/")).exists()) {
                isSuccess.invoke(true)
            } else {
                downloadDB(lifecycleCoroutineScope, url) {
                    isSuccess.invoke(it)
                }
            }
        }
    }

    /**
     * A URL ending in "/x/y.db" maps to y.db in FILE_DIR_PARENT_FILE.
     */
    fun getDBFile(url: String): File {
        return File(FileUtils.FILE_DIR_PARENT_FILE, url.substringAfterLast("/"))
    }

    // A download in progress is written here and renamed to getDBFile(url) once complete.
    private fun getPartFile(url: String) = File(getDBFile(url).path + ".part")

    private fun downloadDB(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        url: String,
        isSuccess: ((Boolean) -> Unit)
    ) {
        // Runs on the IO dispatcher inside the caller's lifecycle scope, so it is cancelled when
        // that scope ends.
        lifecycleCoroutineScope.launch(Dispatchers.IO) {
            // Saves the database next to the other local files, then reports the result on the main
            // thread. It is written to a ".part" file first and renamed only once complete, so a
            // broken download never stands at the final path.
            val isDownloaded = try {
                val part = getPartFile(url)
                URL(url).openStream().use { input ->
                    part.outputStream().use { output -> input.copyTo(output) }
                }
                part.renameTo(getDBFile(url))
            } catch (e: Exception) {
                false
            }
            withContext(Dispatchers.Main) {
                isSuccess.invoke(isDownloaded)
            }
        }
    }
}
