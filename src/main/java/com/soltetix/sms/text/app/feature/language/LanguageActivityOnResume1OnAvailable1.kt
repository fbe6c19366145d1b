package com.soltetix.sms.text.app.feature.language

import com.soltetix.sms.text.app.ads.GoogleMobileAdsConsentManager

/**
 * Told when the ad consent asked for on the language screen's return is settled; the native ad
 * is then shown.
 */
class LanguageActivityOnResume1OnAvailable1(private val activity: LanguageActivity) :
    GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {

    override fun onComplete() {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.runOnUiThread { activity.showNativeAd() }
    }
}
