/*
 * Handles the main screen's native ad callbacks in the same way as the chat listener. A failure
 * hides nativeAdFrame, the loading view and llNativeAd and stops the shimmer. An impression sets
 * isHomeAdImpressed, opening the ad clears homeNativeAd, and closing it calls the activity's
 * nativeAds.
 */
package com.soltetix.sms.text.app.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.soltetix.sms.text.app.common.hideView
import com.soltetix.sms.text.app.feature.main.MainNativeAdsHost
import com.soltetix.sms.text.app.feature.main.loadingView

class HomeNativeAdListener(private val host: MainNativeAdsHost) : AdListener() {
    override fun onAdClosed() {
        super.onAdClosed()
        host.activity.nativeAds()
    }
    override fun onAdFailedToLoad(error: LoadAdError) {
        hideView(host.activity.binding.nativeAdFrame)
        hideView(host.activity.binding.nativeAdLoading.loadingView)
        host.activity.binding.nativeAdLoading.shimmerLayout.stopShimmer()
        hideView(host.activity.binding.llNativeAd)
        // This resets the same flag that the chat listener uses.
        NativeAds.isAdLoading=false
    }
    override fun onAdImpression() {
        NativeAds.isHomeAdImpressed=true
        // Code to be executed when an impression is recorded
        // for an ad.
    }
    override fun onAdOpened() {
        super.onAdOpened()
        NativeAds.homeNativeAd =null
    }
}
