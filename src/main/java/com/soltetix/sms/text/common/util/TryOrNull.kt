package com.soltetix.sms.text.common.util

import timber.log.Timber

/**
 * Runs [body] and gives its result, or null when it throws. The exception is logged unless
 * [logOnError] is false.
 */
fun <T> tryOrNull(logOnError: Boolean = true, body: () -> T?): T? {
    return try {
        body()
    } catch (e: Exception) {
        if (logOnError) Timber.w(e)
        null
    }
}
