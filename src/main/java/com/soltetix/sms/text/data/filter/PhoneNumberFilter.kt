package com.soltetix.sms.text.data.filter

import com.soltetix.sms.text.data.util.PhoneNumberUtils

/**
 * Matches a phone number against a query made of digits (and the usual formatting: spaces,
 * dashes, dots, brackets, a plus): the query's digits appear in the number's digits, whatever the
 * formatting of either, or the query is the same number written another way (such as with the
 * national prefix instead of the country code). A query with letters matches no number.
 */
class PhoneNumberFilter(private val phoneNumberUtils: PhoneNumberUtils) : Filter<String>() {

    override fun filter(item: String, query: CharSequence): Boolean {
        if (!query.all { char -> char.isDigit() || char in NUMBER_FORMATTING }) return false
        val queryDigits = query.filter(Char::isDigit).toString()
        if (queryDigits.isEmpty()) return false
        return item.filter(Char::isDigit).contains(queryDigits)
                || phoneNumberUtils.compare(item, query.toString().trim())
    }

    private companion object {
        const val NUMBER_FORMATTING = "+-.() /"
    }

}
