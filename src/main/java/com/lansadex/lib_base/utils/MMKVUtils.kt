/*
 * Stores strings in a private SharedPreferences file named mmkv; get returns the default when the
 * key is missing, and save writes asynchronously.
 */
package com.lansadex.lib_base.utils

import android.content.Context

object MMKVUtils {
    private val prefs get() = AppContext.context.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun get(key: String, default: String): String = prefs.getString(key, default) ?: default

    fun save(key: String, value: String) = prefs.edit().putString(key, value).apply()
}
