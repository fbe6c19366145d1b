package com.soltetix.sms.text.app.ads

import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.soltetix.sms.text.app.feature.contacts.ContactsActivity

/**
 * Process-wide banner state shared across screens. Nothing here is reset on its own.
 */
object ADS {
    var adaptiveBannerView: AdView? = null
    var isLoading = false
    var hasImpression = false

    /**
     * Loads the contacts screen's adaptive banner into [container], as wide as the screen. Its
     * events go to an [AdaptiveBannerContactsListener], which caches the loaded view here and
     * shows or hides the screen's ad views; [listener] is the screen's own event listener and is
     * not called by the banner.
     */
    fun loadAdaptiveBannerContacts(activity: ContactsActivity, container: FrameLayout, listener: AdEventListener) {
        val metrics = activity.resources.displayMetrics
        val widthDp = ((if (container.width > 0) container.width else metrics.widthPixels) / metrics.density).toInt()
        val adView = AdView(activity)
        adView.setAdUnitId(contactBannerAdId)
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp))
        adView.adListener = AdaptiveBannerContactsListener(activity, adView)
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
