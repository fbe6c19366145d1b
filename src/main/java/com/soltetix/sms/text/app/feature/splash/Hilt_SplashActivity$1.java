/*
 * Connects the activity's context-available callback to member injection: once a Context is
 * available, it calls inject() on the held SplashActivity.
 */
package com.soltetix.sms.text.app.feature.splash;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SplashActivity$1 implements OnContextAvailableListener {
   public final SplashActivity activity;

   public Hilt_SplashActivity$1(SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      activity.inject();
   }
}
