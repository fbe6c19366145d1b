/*
 * Base class for ScheduledActivity that injects it through the component returned by
 * generatedComponent(), cast to ScheduledActivity_GeneratedInjector.
 */
package com.soltetix.sms.text.app.feature.scheduled;

import com.soltetix.sms.text.app.common.base.BaseActivity;

public abstract class Hilt_ScheduledActivity extends BaseActivity {
   public boolean injected = false;

   // Injects members only once per instance.
   @Override
   public final void inject() {
      if (!injected) {
         // The flag is set before injecting, so any later call returns without injecting again.
         injected = true;
         ((ScheduledActivity_GeneratedInjector)generatedComponent()).inject((ScheduledActivity)this);
      }
   }
}
