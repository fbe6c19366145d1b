package com.soltetix.sms.text.app.feature.main

import com.soltetix.sms.text.app.ads.AdEventListener

/**
 * Told when the home native ad has loaded; the main screen then shows it.
 */
class MainNativeAdsListener(val activity: MainActivity) : AdEventListener {

    override fun onAdEvent() {
        activity.nativeAds()
    }
}
