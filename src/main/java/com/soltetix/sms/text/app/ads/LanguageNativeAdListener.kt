/*
 * Handles the language screen's native ad callbacks with its own isLanguageAdLoading flag instead
 * of the shared isAdLoading. A failure hides the ad layout, the placeholder and the container.
 */
package com.soltetix.sms.text.app.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.soltetix.sms.text.app.common.hideView
import com.soltetix.sms.text.app.feature.language.LanguageAdsHost

class LanguageNativeAdListener(private val host: LanguageAdsHost) : AdListener() {

    override fun onAdClosed() {
        super.onAdClosed()
        host.activity.showNativeAd()
    }
    override fun onAdFailedToLoad(error: LoadAdError) {
        hideView(host.activity.binding.adLayout)
        hideView(host.activity.binding.adLoading.placeholder)
        host.activity.binding.adLoading.shimmer.stopShimmer()
        hideView(host.activity.binding.adContainer)
        NativeAds.isLanguageAdLoading=false

    }
    override fun onAdImpression() {
        // Unlike the home and chat listeners, an impression clears the cached languageNativeAd,
        // just as onAdOpened does.
        NativeAds.languageNativeAd =null
    }



    override fun onAdOpened() {
        super.onAdOpened()
        NativeAds.languageNativeAd =null
    }
}
