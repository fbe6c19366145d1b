/*
 * Reacts to the callbacks of the chat screen's native ad. A failed load hides every ad view on the
 * host activity and clears the loading flag in NativeAds. An impression sets isChatAdImpressed,
 * opening the ad drops the cached chatNativeAd, and closing it calls the activity's showNativeAds.
 */
package com.soltetix.sms.text.app.ads

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.soltetix.sms.text.app.common.hideView
import com.soltetix.sms.text.app.feature.compose.ComposeNativeAdsHost
import com.soltetix.sms.text.app.feature.compose.adContainer
import com.soltetix.sms.text.app.feature.compose.adLoading
import com.soltetix.sms.text.app.feature.compose.loadingLayout
import com.soltetix.sms.text.app.feature.compose.nativeAdFrame

class ChatNativeAdListener(private val host: ComposeNativeAdsHost) : AdListener() {

    override fun onAdClosed() {
        super.onAdClosed()
        host.activity.showNativeAds()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.i("chatNativeCheck", "ShowAds: onLoadError ")
        // The container, the shimmer placeholder and the frame are all hidden, so no empty ad slot
        // is left on screen.
        hideView(host.activity.binding.adContainer)
        hideView(host.activity.binding.adLoading.loadingLayout)
        host.activity.binding.adLoading.shimmerLayout.stopShimmer()
        hideView(host.activity.binding.nativeAdFrame)
        // HomeNativeAdListener clears this same isAdLoading field, so both screens share one
        // loading flag.
        NativeAds.isAdLoading=false
    }


    override fun onAdImpression() {

        NativeAds.isChatAdImpressed=true
        // Code to be executed when an impression is recorded
        // for an ad.
    }


    override fun onAdOpened() {
        super.onAdOpened()
        NativeAds.chatNativeAd =null
    }

}
