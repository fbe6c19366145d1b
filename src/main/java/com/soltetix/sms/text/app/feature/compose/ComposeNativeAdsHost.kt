package com.soltetix.sms.text.app.feature.compose

/**
 * The conversation screen whose native ad a ChatNativeAdListener follows: the listener reaches
 * the screen's views and reloads through [activity].
 */
class ComposeNativeAdsHost(val activity: ComposeActivity)
