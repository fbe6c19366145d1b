/*
 * Connects the activity's context-available callback to member injection: once a Context is
 * available, it calls inject() on the held SettingsActivity.
 */
package com.soltetix.sms.text.app.feature.settings;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SettingsActivity$1 implements OnContextAvailableListener {
   public final SettingsActivity activity;

   public Hilt_SettingsActivity$1(SettingsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      activity.inject();
   }
}
