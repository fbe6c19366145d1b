/*
 * Banner ad event listener for the contacts screen, holding a reference to that activity.
 */
package com.soltetix.sms.text.app.feature.contacts

import com.soltetix.sms.text.app.ads.AdEventListener

class ContactsBannerAdsListener(private val activity: ContactsActivity) : AdEventListener
