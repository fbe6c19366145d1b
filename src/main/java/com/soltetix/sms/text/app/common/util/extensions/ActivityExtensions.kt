package com.soltetix.sms.text.app.common.util.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard and takes the focus off the focused view. With nothing focused, the
 * window's token is used, so the keyboard still closes.
 */
fun Activity.dismissKeyboard() {
    val focused = currentFocus
    val token = (focused ?: window?.decorView ?: View(this)).windowToken
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
        ?.hideSoftInputFromWindow(token, 0)
    focused?.clearFocus()
}
