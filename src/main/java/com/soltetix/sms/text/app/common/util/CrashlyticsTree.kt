package com.soltetix.sms.text.app.common.util

import android.util.Log
import timber.log.Timber

/**
 * The Timber tree for crash reporting: it takes warnings and errors only. This build carries no
 * crash-reporting service, so what it takes is not sent anywhere; the other trees still log it.
 */
class CrashlyticsTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // No crash-reporting service is built in, so there is nothing to hand the entry to.
    }
}
