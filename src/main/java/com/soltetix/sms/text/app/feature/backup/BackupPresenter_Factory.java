/*
 * Implements Dagger's Factory contract for BackupPresenter, carrying the empty scope and qualifier
 * metadata annotations Dagger reads during graph building.
 */
package com.soltetix.sms.text.app.feature.backup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackupPresenter_Factory implements Factory<BackupPresenter> {
  @Override
  public final BackupPresenter get() {
    throw null;
  }
}
