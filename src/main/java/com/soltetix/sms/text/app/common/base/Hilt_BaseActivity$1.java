/*
 * Listener that Hilt_BaseActivity's constructor registers; because inject() is a virtual call, a
 * subclass override runs instead, and the flag inside inject() makes repeated callbacks harmless.
 */
package com.soltetix.sms.text.app.common.base;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

// Runs member injection once the activity's context is available
class Hilt_BaseActivity$1 implements OnContextAvailableListener {
  public final BaseActivity activity;

  public Hilt_BaseActivity$1(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
