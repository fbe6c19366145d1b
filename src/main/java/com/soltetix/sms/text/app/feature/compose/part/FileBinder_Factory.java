/*
 * Dagger factory type for FileBinder, marked generated, with empty scope and qualifier metadata.
 */
package com.soltetix.sms.text.app.feature.compose.part;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileBinder_Factory implements Factory<FileBinder> {
  @Override
  public FileBinder get() {
    throw null;
  }
}
