package com.soltetix.sms.text.app.common

import android.view.View

/** Hides [view], giving its space up (GONE); the same as view.hide(). */
fun hide(view: View) = view.beGone()

/** Hides [view], giving its space up (GONE); the same as view.hideView(). */
fun hideView(view: View) = view.beGone()
