package com.soltetix.sms.text.app.feature.compose

import android.app.Activity
import android.view.Window

/**
 * The conversation window's callback. It wraps the window's own [callback] and hands it every
 * event unchanged, so the screen behaves as without it; [activity] is the screen it serves.
 */
class ComposeWindowCallback(
    private val callback: Window.Callback,
    private val activity: Activity
) : Window.Callback by callback
