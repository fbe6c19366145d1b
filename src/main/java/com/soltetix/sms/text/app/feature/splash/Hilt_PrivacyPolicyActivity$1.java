/*
 * Connects the activity's context-available callback to member injection: once a Context is
 * available, it calls inject() on the held PrivacyPolicyActivity instance.
 */
package com.soltetix.sms.text.app.feature.splash;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PrivacyPolicyActivity$1 implements OnContextAvailableListener {
   public final PrivacyPolicyActivity activity;

   public Hilt_PrivacyPolicyActivity$1(PrivacyPolicyActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      activity.inject();
   }
}
