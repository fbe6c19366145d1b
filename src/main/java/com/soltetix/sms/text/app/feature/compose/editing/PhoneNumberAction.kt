package com.soltetix.sms.text.app.feature.compose.editing

/**
 * How the user left the phone number picker: keep the chosen number as the contact's default
 * ([ALWAYS]), use it this time only ([JUST_ONCE]), or pick none ([CANCEL]).
 */
enum class PhoneNumberAction {
    CANCEL,
    JUST_ONCE,
    ALWAYS
}
