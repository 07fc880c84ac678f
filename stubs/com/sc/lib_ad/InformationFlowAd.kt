// Stand-in for the ad SDK (a service that is not rebuilt): every call does nothing, no ad is shown.
@file:Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")

package com.sc.lib_ad

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment

fun Activity.loadInformationFlowAd(container: ViewGroup) {}

fun Fragment.loadInformationFlowAd(container: ViewGroup) {}

fun loadInformationFlowAd(owner: Any, container: ViewGroup) {}

fun Activity.destroyInformationFlowAd() {}

fun Fragment.destroyInformationFlowAd() {}

fun destroyInformationFlowAd(owner: Any) {}
