/*
 * Helpers for animated visibility, two-decimal text and toolbar title centering.
 */
package com.lansadex.module_tools_calculator.feature.loan

import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import com.google.android.material.appbar.MaterialToolbar

fun View.visible(show: Boolean = true, animation: Int = 0) {
    if (animation != 0) startAnimation(AnimationUtils.loadAnimation(context, animation))
    isVisible = show
}

/**
 * Uses the default locale: 1234.567 gives 1234.57, or 1234,57 where a comma is the decimal mark.
 */
fun Double.toTwoDecimals() = "%.2f".format(this)

var MaterialToolbar.titleCentered
    get() = isTitleCentered
    set(value) {
        isTitleCentered = value
    }
