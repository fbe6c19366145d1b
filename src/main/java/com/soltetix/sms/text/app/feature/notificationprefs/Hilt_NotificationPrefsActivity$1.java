/*
 * Listener that forwards the context-available event to its NotificationPrefsActivity by calling
 * inject, so injection happens at that point; the Context is ignored.
 */
package com.soltetix.sms.text.app.feature.notificationprefs;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_NotificationPrefsActivity$1 implements OnContextAvailableListener {

    public final NotificationPrefsActivity activity;

    public Hilt_NotificationPrefsActivity$1(final NotificationPrefsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context notUsed) {
        activity.inject();
    }
}
