package com.soltetix.sms.text.app.feature.main

import android.view.View
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.soltetix.sms.text.databinding.ActivityMainBinding
import com.soltetix.sms.text.databinding.AdsLoadingCustomNativeAdmobSmallBinding
import com.soltetix.sms.text.databinding.MainSyncingBinding

// The main screen names some views of its included layouts otherwise than their bindings do.

/** The home ad's loading placeholder as a whole. */
val AdsLoadingCustomNativeAdmobSmallBinding.loadingView: View
    get() = linearLayoutCompat2

/** The sync's progress bar. */
val MainSyncingBinding.progressIndicator: LinearProgressIndicator
    get() = progress

/** Shown while the search field has focus: the button that leaves the search. */
val ActivityMainBinding.focusedGroup: View
    get() = ivHeaderStart

/** Shown while the search field has no focus. */
val ActivityMainBinding.unfocusedGroup: View
    get() = ivHeaderEnd

/** Hidden while the search field has focus: the home ad. */
val ActivityMainBinding.hiddenOnFocus: View
    get() = llNativeAd
