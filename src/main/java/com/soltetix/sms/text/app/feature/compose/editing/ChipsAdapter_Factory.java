/*
 * Dagger factory that needs no dependencies. Each get call builds a new ChipsAdapter with its
 * no-argument constructor, so instances are never shared.
 */
package com.soltetix.sms.text.app.feature.compose.editing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChipsAdapter_Factory implements Factory<ChipsAdapter> {
  @Override
  public ChipsAdapter get() {
    return new ChipsAdapter();
  }

  public static final class InstanceHolder {
  }
}
