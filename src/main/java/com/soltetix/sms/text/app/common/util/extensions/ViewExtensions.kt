package com.soltetix.sms.text.app.common.util.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows the view when [visible], else gives it [invisible] (GONE unless told INVISIBLE). */
fun View.setVisible(visible: Boolean, invisible: Int = View.GONE) {
    visibility = if (visible) View.VISIBLE else invisible
}

/** Shows the view when [beVisible] holds, else hides it (GONE). */
fun View.beVisibleIf(beVisible: Boolean) = setVisible(beVisible)

/** Hides the soft keyboard that this view's window shows. */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/** The same as [hideKeyboard]. */
fun View.hideSoftInput() = hideKeyboard()
