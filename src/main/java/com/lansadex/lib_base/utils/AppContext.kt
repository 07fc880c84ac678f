/*
 * Keeps the application context passed to init; reading it before init throws.
 */
package com.lansadex.lib_base.utils

import android.content.Context

object AppContext {
    lateinit var context: Context
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
