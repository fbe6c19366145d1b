package com.soltetix.sms.text.app.feature.main

/**
 * The main screen, as the home native ad's listener reaches it.
 */
class MainNativeAdsHost(val activity: MainActivity)
