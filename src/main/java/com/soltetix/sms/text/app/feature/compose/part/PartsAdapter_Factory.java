/*
 * Dagger factory type for PartsAdapter, annotated as generated, with empty scope and qualifier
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
public final class PartsAdapter_Factory implements Factory<PartsAdapter> {
  @Override
  public PartsAdapter get() {
    throw null;
  }
}
