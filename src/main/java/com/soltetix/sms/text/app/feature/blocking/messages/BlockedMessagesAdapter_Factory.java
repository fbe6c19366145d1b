/*
 * Dagger factory type for BlockedMessagesAdapter. It is annotated as generated and has empty scope
 * and qualifier metadata.
 */
package com.soltetix.sms.text.app.feature.blocking.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlockedMessagesAdapter_Factory implements Factory<BlockedMessagesAdapter> {
  @Override
  public BlockedMessagesAdapter get() {
    throw null;
  }
}
