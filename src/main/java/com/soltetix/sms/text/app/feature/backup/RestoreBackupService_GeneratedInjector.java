/*
 * Hilt entry point in the service component; Hilt_RestoreBackupService casts its component object
 * to this interface and calls injectRestoreBackupService during onCreate.
 */
package com.soltetix.sms.text.app.feature.backup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RestoreBackupService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface RestoreBackupService_GeneratedInjector {
  void injectRestoreBackupService(RestoreBackupService restoreBackupService);
}
