package com.soltetix.sms.text.app.feature.language

import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.soltetix.sms.text.app.ads.NativeAds

/**
 * Shows the language screen's native ad once it is loaded: the loading panel makes way for the
 * ad, which is kept in [NativeAds.languageNativeAd].
 */
class LanguageAdsListener(val activity: LanguageActivity) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        NativeAds.languageNativeAd = nativeAd
        NativeAds.isLanguageAdLoading = false
        NativeAds.isLanguageAdLoaded = true
        if (activity.isFinishing || activity.isDestroyed) return
        val binding = activity.binding
        binding.adLoading.shimmer.stopShimmer()
        binding.adLoading.placeholder.visibility = View.GONE
        binding.adContainer.visibility = View.VISIBLE
        NativeAds.populateNativeAd(activity, binding.adContainer, nativeAd, false)
    }
}
