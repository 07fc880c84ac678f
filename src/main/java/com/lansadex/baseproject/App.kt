package com.lansadex.baseproject

import android.app.Application
import com.kongzue.dialogx.DialogX

/** The app: the start-up that the screens need. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        DialogX.init(this)
    }
}
