package com.lansadex.baseproject

import android.app.Application
import com.kongzue.dialogx.DialogX
import com.lansadex.lib_base.utils.AppContext

/** The app: the start-up that the screens need. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        DialogX.init(this)
        AppContext.init(this)
    }
}
