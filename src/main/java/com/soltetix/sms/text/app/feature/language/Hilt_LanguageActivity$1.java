/*
 * Listener that calls inject on its LanguageActivity once the activity's context becomes
 * available; the Context argument itself is ignored.
 */
package com.soltetix.sms.text.app.feature.language;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LanguageActivity$1 implements OnContextAvailableListener {

    public final LanguageActivity activity;

    public Hilt_LanguageActivity$1(final LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context notUsed) {
        activity.inject();
    }
}
