/*
 * Implements Dagger's Factory contract for MessageDetailsFormatter, carrying the empty scope and
 * qualifier metadata annotations Dagger reads while building its graph.
 */
package com.soltetix.sms.text.app.common.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageDetailsFormatter_Factory implements Factory<MessageDetailsFormatter> {
  @Override
  public final MessageDetailsFormatter get() {
    throw null;
  }
}
