package com.lansadex.baseproject

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.galvivex.module_driving_test.util.RequestDBUtil
import com.kongzue.dialogx.DialogX
import com.lansadex.lib_base.utils.AppContext

/** The app: the start-up that the screens need. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        DialogX.init(this)
        AppContext.init(this)
        // The stub.server setting (README) points the question-bank download at that server.
        System.getProperty("stub.server")?.let { server ->
            RequestDBUtil.setDB_URL_MARK(server + RequestDBUtil.getDB_URL_MARK().substringAfterLast("/"))
            RequestDBUtil.setDB_URL_TEST(server + RequestDBUtil.getDB_URL_TEST().substringAfterLast("/"))
        }
        RequestDBUtil.initDrivingDB(ProcessLifecycleOwner.get().lifecycleScope) { _, _ -> }
    }
}
