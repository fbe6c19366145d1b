/*
 * Replaces the inherited inject() with a final override that uses its own flag, so
 * BackupActivity's members are injected one time.
 */
package com.soltetix.sms.text.app.feature.backup;

import com.soltetix.sms.text.app.common.base.BaseActivity;

public abstract class Hilt_BackupActivity extends BaseActivity {
  public boolean backupActivityInjected;

  @Override
  public final void inject() {
    if (!backupActivityInjected) {
      backupActivityInjected = true;
      ((BackupActivity_GeneratedInjector) a()).injectBackupActivity((BackupActivity) this);
    }
  }
}
