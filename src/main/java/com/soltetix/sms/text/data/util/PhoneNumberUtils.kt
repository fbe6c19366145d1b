package com.soltetix.sms.text.data.util

import android.content.Context
import android.telephony.TelephonyManager
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.MatchType
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.google.i18n.phonenumbers.Phonenumber
import java.util.Locale

/**
 * Compares and normalizes phone numbers. A number without a country code is read as a
 * number of the device's country: the network's, else the SIM's, else the locale's. Addresses
 * that are not phone numbers (emails, sender names) only ever equal themselves.
 */
class PhoneNumberUtils(context: Context) {

    private val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    private val countryCode: String = run {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        listOf(telephonyManager?.networkCountryIso, telephonyManager?.simCountryIso, Locale.getDefault().country)
            .firstOrNull { country -> !country.isNullOrBlank() }
            .orEmpty()
            .uppercase(Locale.ROOT)
    }

    /**
     * True when [first] and [second] are the same address: the same phone number written in any
     * format (with or without the country code, spaces, dashes, brackets), or the same non-number
     * address regardless of case. A number that only ends like the other does not match.
     */
    fun compare(first: String, second: String): Boolean {
        if (first.equals(second, ignoreCase = true)) return true
        val firstDialable = dialable(first)
        if (firstDialable != null && firstDialable == dialable(second)) return true

        val firstNumber = parse(first) ?: return false
        val secondNumber = parse(second) ?: return false
        return when (phoneNumberUtil.isNumberMatch(firstNumber, secondNumber)) {
            MatchType.EXACT_MATCH, MatchType.NSN_MATCH -> true
            else -> false
        }
    }

    /**
     * True when [number] can be called and texted back: digits (with *, # and a leading plus,
     * besides formatting) rather than an email address or a sender's name.
     */
    fun isReallyDialable(number: CharSequence): Boolean {
        val trimmed = number.trim()
        return trimmed.any(Char::isDigit) && trimmed.lastIndexOf('+') <= 0 &&
                trimmed.all { char -> char.isDigit() || char == '*' || char == '#' || char in DIALABLE_FORMATTING }
    }

    /**
     * [number] in E.164 form (such as +16502530000) when it reads as a phone number, otherwise as
     * it was.
     */
    fun normalizeNumber(number: String): String =
        parse(number)?.let { parsed -> phoneNumberUtil.format(parsed, PhoneNumberFormat.E164) } ?: number

    /**
     * [number] without its formatting (spaces, dashes, dots, brackets), or null when it holds
     * anything but digits, those and a leading plus.
     */
    private fun dialable(number: CharSequence): String? {
        val trimmed = number.trim()
        if (trimmed.isEmpty() || !trimmed.all { char -> char.isDigit() || char in DIALABLE_FORMATTING }) return null
        if (trimmed.lastIndexOf('+') > 0) return null
        return trimmed.filter { char -> char.isDigit() || char == '+' }.toString().takeIf { it.any(Char::isDigit) }
    }

    /** [number] parsed with the device's country as default, or null when it isn't a number. */
    private fun parse(number: CharSequence): Phonenumber.PhoneNumber? {
        if (number.any { char -> char == '@' }) return null
        return try {
            phoneNumberUtil.parse(number, countryCode)
        } catch (e: NumberParseException) {
            null
        }
    }

    companion object {

        private const val DIALABLE_FORMATTING = "+-.() /"

        /** [number] parsed as [utils] parses it, or null when it isn't a phone number. */
        @JvmStatic
        fun parseRecipient(utils: PhoneNumberUtils, number: CharSequence): Phonenumber.PhoneNumber? =
            utils.parse(number)

    }

}
