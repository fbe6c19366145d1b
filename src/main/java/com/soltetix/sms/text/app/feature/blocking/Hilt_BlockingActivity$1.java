/*
 * Holds a BlockingActivity and starts its one-time member injection by calling injectIfNecessary
 * when a context becomes available.
 */
package com.soltetix.sms.text.app.feature.blocking;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BlockingActivity$1 implements OnContextAvailableListener {
  public final BlockingActivity activity;

  public Hilt_BlockingActivity$1(BlockingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The context argument is not used. The activity's own flag decides whether injection still
    // has to run.
    activity.injectIfNecessary();
  }
}
