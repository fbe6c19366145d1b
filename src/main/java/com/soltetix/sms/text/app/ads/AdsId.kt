/*
 * Ad unit ids come from stored preferences, and each falls back to a built-in id when its stored
 * value is empty.
 */
package com.soltetix.sms.text.app.ads

import com.soltetix.sms.text.app.App

/**
 * All four ids are read together on first access to any of them. If `App.appPrefs` is still null
 * then, `!!` throws.
 */
val langNativeAdId: String = App.appPrefs!!.langNative.get().ifEmpty { "YOUR_LANG_NATIVE_AD_UNIT_ID" }
val homeNativeAdId: String = App.appPrefs!!.homeNative.get().ifEmpty { "YOUR_HOME_NATIVE_AD_UNIT_ID" }
val chatNativeAdId: String = App.appPrefs!!.chatNative.get().ifEmpty { "YOUR_CHAT_NATIVE_AD_UNIT_ID" }
val contactBannerAdId: String = App.appPrefs!!.contactBanner.get().ifEmpty { "YOUR_CONTACT_BANNER_AD_UNIT_ID" }
