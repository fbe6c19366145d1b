/*
 * Dagger factory type for BlockingDialog, marked as generated code, with empty scope and qualifier
 * metadata annotations.
 */
package com.soltetix.sms.text.app.feature.blocking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlockingDialog_Factory implements Factory<BlockingDialog> {
  @Override
  public BlockingDialog get() {
    throw null;
  }
}
