/*
 * Dagger factory type bound to BlockingPresenter. It carries empty scope and qualifier metadata
 * and the Dagger-generated marker.
 */
package com.soltetix.sms.text.app.feature.blocking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlockingPresenter_Factory implements Factory<BlockingPresenter> {
  @Override
  public BlockingPresenter get() {
    throw null;
  }
}
