/*
 * Base class for SplashActivity that injects it through the component returned by
 * generatedComponent(), cast to SplashActivity_GeneratedInjector.
 */
package com.soltetix.sms.text.app.feature.splash;

import com.soltetix.sms.text.app.common.base.BaseActivity;

public abstract class Hilt_SplashActivity extends BaseActivity {
   public boolean injected = false;

   // Injects members only once per instance.
   @Override
   public final void inject() {
      if (!injected) {
         // The flag is set before injecting, so any later call returns without injecting again.
         injected = true;
         ((SplashActivity_GeneratedInjector)generatedComponent()).inject((SplashActivity)this);
      }
   }
}
