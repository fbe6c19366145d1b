/*
 * Dagger factory type for BlockedNumbersPresenter. It is marked generated, and its scope and
 * qualifier metadata annotations list nothing.
 */
package com.soltetix.sms.text.app.feature.blocking.numbers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlockedNumbersPresenter_Factory implements Factory<BlockedNumbersPresenter> {
  @Override
  public BlockedNumbersPresenter get() {
    throw null;
  }
}
