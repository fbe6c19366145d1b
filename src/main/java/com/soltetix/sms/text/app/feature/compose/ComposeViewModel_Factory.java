/*
 * Dagger factory type for ComposeViewModel, annotated as generated, with empty scope and qualifier
 * metadata.
 */
package com.soltetix.sms.text.app.feature.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComposeViewModel_Factory implements Factory<ComposeViewModel> {
  @Override
  public ComposeViewModel get() {
    throw null;
  }
}
