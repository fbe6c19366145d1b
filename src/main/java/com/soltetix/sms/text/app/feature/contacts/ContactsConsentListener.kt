/*
 * After a successful consent request, starts the contacts screen's banner by calling its
 * bannerAds.
 */
package com.soltetix.sms.text.app.feature.contacts

import com.soltetix.sms.text.app.ads.GoogleMobileAdsConsentManager

class ContactsConsentListener(private val activity: ContactsActivity) :
    GoogleMobileAdsConsentManager.ConcentMangaerRequestAd {
    override fun onSuccess() {
        activity.bannerAds()
    }
}
