/*
 * Hilt entry point installed in the activity component; Hilt_BackupActivity casts its component
 * object to this interface and calls injectBackupActivity to fill BackupActivity's members.
 */
package com.soltetix.sms.text.app.feature.backup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BackupActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BackupActivity_GeneratedInjector {
  void injectBackupActivity(BackupActivity backupActivity);
}
