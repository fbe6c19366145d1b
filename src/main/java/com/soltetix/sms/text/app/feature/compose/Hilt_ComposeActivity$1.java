/*
 * Keeps a ComposeActivity and calls its injectIfNecessary when a context becomes available, so
 * member injection starts once a context exists.
 */
package com.soltetix.sms.text.app.feature.compose;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ComposeActivity$1 implements OnContextAvailableListener {
  public final ComposeActivity activity;

  public Hilt_ComposeActivity$1(ComposeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(android.content.Context context) {
    // The passed context is ignored. A repeat call does nothing because the activity checks its
    // injected flag.
    activity.injectIfNecessary();
  }
}
