// Plain stand-in: the stored fields are returned as they are, nothing is decoded; keys are placeholders.
package com.lansadex.lib_base.recycler

@Suppress("UNUSED_PARAMETER")
fun String.decrypt(key: String): String = this
