/*
 * Context-available listener holding a BackupActivity; its callback calls inject(), which
 * Hilt_BackupActivity overrides with a guarded one-time injection through the backup activity
 * entry point.
 */
package com.soltetix.sms.text.app.feature.backup;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

// Runs member injection once the activity's context is available
class Hilt_BackupActivity$1 implements OnContextAvailableListener {
  public final BackupActivity activity;

  public Hilt_BackupActivity$1(BackupActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
