package com.soltetix.sms.text.data.manager

import android.content.Context
import android.content.Intent

/**
 * Tells the home-screen widget to redraw its list when the conversations or unread counts
 * change. The widget provider receives this as an explicit broadcast with
 * [ACTION_NOTIFY_DATASET_CHANGED].
 */
class WidgetManagerImpl(private val context: Context) {

    fun updateUnreadCount() {
        context.sendBroadcast(Intent(ACTION_NOTIFY_DATASET_CHANGED).setClassName(context, WIDGET_PROVIDER))
    }

    companion object {
        const val ACTION_NOTIFY_DATASET_CHANGED = "com.soltetix.sms.text.intent.action.ACTION_NOTIFY_DATASET_CHANGED"

        private const val WIDGET_PROVIDER = "com.soltetix.sms.text.app.feature.widget.WidgetProvider"
    }

}
