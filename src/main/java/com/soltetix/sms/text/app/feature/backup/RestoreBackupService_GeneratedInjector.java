package com.soltetix.sms.text.app.feature.backup;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point cast from the component returned by a() to inject RestoreBackupService's members.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface RestoreBackupService_GeneratedInjector {
  void injectRestoreBackupService(RestoreBackupService restoreBackupService);
}
