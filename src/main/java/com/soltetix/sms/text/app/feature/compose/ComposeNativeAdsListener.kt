package com.soltetix.sms.text.app.feature.compose

/**
 * Receives the conversation screen's native ad once it is loaded and has [activity] show it.
 */
class ComposeNativeAdsListener(val activity: ComposeActivity)
