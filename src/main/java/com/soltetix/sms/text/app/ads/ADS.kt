package com.soltetix.sms.text.app.ads

import com.google.android.gms.ads.AdView

/**
 * Process-wide banner state shared across screens. Nothing here is reset on its own.
 */
object ADS {
    var adaptiveBannerView: AdView? = null
    var isLoading = false
    var hasImpression = false
}
