package com.soltetix.sms.text.app.feature.language

/**
 * The language screen as seen by its native ad's listener, which hides the ad views when no ad
 * comes and reloads the ad when it is closed.
 */
class LanguageAdsHost(val activity: LanguageActivity)
