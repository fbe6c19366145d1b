/*
 * Dagger factory type for VCardBinder, marked as generated, carrying empty scope and qualifier
 * metadata.
 */
package com.soltetix.sms.text.app.feature.compose.part;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VCardBinder_Factory implements Factory<VCardBinder> {
  @Override
  public VCardBinder get() {
    throw null;
  }
}
