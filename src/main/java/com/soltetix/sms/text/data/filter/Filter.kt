package com.soltetix.sms.text.data.filter

import java.text.Normalizer

/**
 * Decides whether an item matches what the user typed in a search box.
 */
abstract class Filter<in T> {

    abstract fun filter(item: T, query: CharSequence): Boolean

    /** True when [text] contains [query], ignoring case and accents; a blank query matches nothing. */
    protected fun matchesText(text: CharSequence?, query: CharSequence): Boolean {
        val wanted = fold(query).trim()
        return text != null && wanted.isNotEmpty() && fold(text).contains(wanted)
    }

    private fun fold(text: CharSequence): String =
        Normalizer.normalize(text, Normalizer.Form.NFD)
            .replace(COMBINING_MARKS, "")
            .lowercase()

    private companion object {
        val COMBINING_MARKS = Regex("\\p{Mn}+")
    }

}
