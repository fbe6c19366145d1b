/*
 * Base class for SettingsActivity that injects it through the component returned by
 * generatedComponent(), cast to SettingsActivity_GeneratedInjector.
 */
package com.soltetix.sms.text.app.feature.settings;

import com.soltetix.sms.text.app.common.base.BaseActivity;

public abstract class Hilt_SettingsActivity extends BaseActivity {
   public boolean injected = false;

   // Injects members only once per instance.
   @Override
   public final void inject() {
      if (!injected) {
         // The flag is set before injecting, so any later call returns without injecting again.
         injected = true;
         ((SettingsActivity_GeneratedInjector)generatedComponent()).inject((SettingsActivity)this);
      }
   }
}
