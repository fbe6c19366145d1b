/*
 * Listener that calls inject on its ReplyActivity once the activity's context becomes available,
 * so injection runs at that step; the Context is unused.
 */
package com.soltetix.sms.text.app.feature.reply;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ReplyActivity$1 implements OnContextAvailableListener {

    public final ReplyActivity activity;

    public Hilt_ReplyActivity$1(final ReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context notUsed) {
        activity.inject();
    }
}
