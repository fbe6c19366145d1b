package com.soltetix.sms.text.app.common

import android.view.View

/** Makes the view visible. */
fun View.beVisible() {
    visibility = View.VISIBLE
}

/** Hides the view, giving its space up (GONE). */
fun View.beGone() {
    visibility = View.GONE
}

/** The same as [beVisible]. */
fun View.show() = beVisible()

/** The same as [beGone]. */
fun View.hide() = beGone()

/** The same as [beVisible]. */
fun View.showView() = beVisible()

/** The same as [beGone]. */
fun View.hideView() = beGone()
