/*
 * Dagger factory type for ComposeItemAdapter. It is annotated as generated and its scope and
 * qualifier metadata are empty.
 */
package com.soltetix.sms.text.app.feature.compose.editing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComposeItemAdapter_Factory implements Factory<ComposeItemAdapter> {
  @Override
  public ComposeItemAdapter get() {
    throw null;
  }
}
