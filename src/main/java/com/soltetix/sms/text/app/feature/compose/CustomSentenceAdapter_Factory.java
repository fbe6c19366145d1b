/*
 * Dagger factory type bound to CustomSentenceAdapter. It is marked generated and has empty scope
 * and qualifier metadata.
 */
package com.soltetix.sms.text.app.feature.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomSentenceAdapter_Factory implements Factory<CustomSentenceAdapter> {
  @Override
  public CustomSentenceAdapter get() {
    throw null;
  }
}
