package com.soltetix.sms.text.domain.mapper

/**
 * Turns one [From] into one [To].
 */
interface Mapper<in From, out To> {

    fun map(from: From): To

}
