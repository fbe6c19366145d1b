/*
 * Dagger members injector for RestoreBackupService; injectMembers leaves the passed service
 * instance unchanged and needs no dependencies.
 */
package com.soltetix.sms.text.app.feature.backup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RestoreBackupService_MembersInjector implements MembersInjector<RestoreBackupService> {
  @Override
  public void injectMembers(RestoreBackupService instance) {
  }
}
