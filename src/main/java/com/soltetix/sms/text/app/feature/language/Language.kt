package com.soltetix.sms.text.app.feature.language

/**
 * One language of the language screen: its code (as in R.array.languages_array), its name (as in
 * R.array.languagesname) and whether it is the one selected in the list.
 */
data class Language(
    val languageCode: String,
    val languageName: String,
    var isSelected: Boolean = false
)
