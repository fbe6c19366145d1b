/*
 * Listener that calls inject on its MainActivity once the activity's context becomes available;
 * the passed Context is not used.
 */
package com.soltetix.sms.text.app.feature.main;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {

    public final MainActivity activity;

    public Hilt_MainActivity$1(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context notUsed) {
        activity.inject();
    }
}
