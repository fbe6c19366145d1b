package com.soltetix.sms.text.app.common.base

import android.os.Bundle

/**
 * An activity whose whole window follows the layout direction of the app's language, so screens
 * built on it need not set it on their views.
 */
abstract class QkThemedActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.layoutDirection = appLayoutDirection()
    }
}
