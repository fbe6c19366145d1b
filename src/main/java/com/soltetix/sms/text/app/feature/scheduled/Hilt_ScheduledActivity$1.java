/*
 * Connects the activity's context-available callback to member injection: once a Context is
 * available, it calls inject() on the held ScheduledActivity.
 */
package com.soltetix.sms.text.app.feature.scheduled;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ScheduledActivity$1 implements OnContextAvailableListener {
   public final ScheduledActivity activity;

   public Hilt_ScheduledActivity$1(ScheduledActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      activity.inject();
   }
}
