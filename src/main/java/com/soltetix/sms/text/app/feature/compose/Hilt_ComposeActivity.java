package com.soltetix.sms.text.app.feature.compose;

import com.soltetix.sms.text.app.common.base.BaseActivity;

/**
 * Base for ComposeActivity that performs member injection only the first time, guarded by the
 * injected flag, through the generated component's entry point.
 */
public abstract class Hilt_ComposeActivity extends BaseActivity {
  public boolean injected = false;

  @Override
  public final void injectIfNecessary() {
    if (!injected) {
      // Setting the flag before inject means any later or nested call returns without injecting
      // again.
      injected = true;
      ((ComposeActivity_GeneratedInjector) generatedComponent()).inject((ComposeActivity) this);
    }
  }
}
