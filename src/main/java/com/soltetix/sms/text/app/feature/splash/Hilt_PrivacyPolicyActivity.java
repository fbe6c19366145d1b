/*
 * Base class for PrivacyPolicyActivity that injects it through the component returned by
 * generatedComponent(), cast to PrivacyPolicyActivity_GeneratedInjector.
 */
package com.soltetix.sms.text.app.feature.splash;

import com.soltetix.sms.text.app.common.base.BaseActivity;

public abstract class Hilt_PrivacyPolicyActivity extends BaseActivity {
   public boolean injected = false;

   // Injects members only once per instance.
   @Override
   public final void inject() {
      if (!injected) {
         // The flag is set before injecting, so any later call on this instance returns without
         // injecting again.
         injected = true;
         ((PrivacyPolicyActivity_GeneratedInjector)generatedComponent()).inject((PrivacyPolicyActivity)this);
      }
   }
}
