/*
 * Handles the contacts banner's ad events by updating the shared `ADS` state and the contacts
 * screen's views. A load stores the view in `ADS.adaptiveBannerView`, shows the banner container
 * and hides the loading view. A failure hides the ad layout and clears the stored view. Both
 * outcomes reset `ADS.isLoading`.
 */
package com.soltetix.sms.text.app.ads

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.soltetix.sms.text.app.common.hide
import com.soltetix.sms.text.app.common.show
import com.soltetix.sms.text.app.feature.contacts.ContactsActivity

class AdaptiveBannerContactsListener(
    private val activity: ContactsActivity,
    private val adView: AdView
): AdListener() {

    override fun onAdClosed() {
        super.onAdClosed()
        Log.i("bannerAdsContacts", "bannerAds: onAdClosed ")
        // Closing is passed on to the activity and leaves the shared state unchanged.
        activity.onBannerAdClosed()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.i("bannerAdsContacts", "bannerAds: onLoadError " + loadAdError.message)
        activity.binding.adLayout.hide()
        // Clearing the stored view together with `isLoading` leaves no cached banner and no load
        // in progress.
        ADS.adaptiveBannerView = null
        ADS.isLoading = false
        Log.e("bannerAdsContacts", "onAdFailedAdaptiveBanner: $loadAdError")
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.i("bannerAdsContacts", "bannerAds: onAdImpression ")
        ADS.hasImpression = true
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.i("bannerAdsContacts", "bannerAds: onAdLoaded ")
        // Only a banner that loaded successfully is stored for reuse.
        ADS.adaptiveBannerView = adView
        activity.binding.bannerContainer.show()
        activity.binding.adLoading.hide()
        ADS.isLoading = false
    }

    override fun onAdOpened() {
        super.onAdOpened()
        // The stored view is dropped once the ad is opened. `isLoading` and `hasImpression` are
        // left as they are.
        ADS.adaptiveBannerView = null
    }
}
