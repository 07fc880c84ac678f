/*
 * Navigation, fragment argument and visibility helpers; each goActivity form ends in startActivity
 * with an Intent shaped by the block.
 */
package com.lansadex.lib_base.recycler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

fun Context.goActivity(cls: Class<*>, block: Intent.() -> Unit = {}) = startActivity(Intent(this, cls).apply(block))

inline fun <reified A : Activity> Context.goActivity(noinline block: Intent.() -> Unit = {}) = goActivity(A::class.java, block)

fun Fragment.goActivity(cls: Class<*>, block: Intent.() -> Unit = {}) = requireContext().goActivity(cls, block)

/**
 * Replaces any existing arguments with a new Bundle filled by the block and returns the fragment
 * for chaining.
 */
fun <F : Fragment> F.putData(block: Bundle.() -> Unit): F = apply { arguments = Bundle().apply(block) }

fun View.hide() { visibility = View.GONE }

fun View.show() { visibility = View.VISIBLE }

fun View.showOrHide(show: Boolean) = if (show) show() else hide()
