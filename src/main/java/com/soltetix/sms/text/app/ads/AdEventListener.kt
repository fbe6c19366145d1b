package com.soltetix.sms.text.app.ads

/**
 * Told when an ad event happens, such as a native ad having loaded.
 */
interface AdEventListener {
    fun onAdEvent() {}
}
