/*
 * Implements Dagger's Factory contract for NotificationManagerImpl, carrying the empty scope and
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
public final class NotificationManagerImpl_Factory implements Factory<NotificationManagerImpl> {
  @Override
  public final NotificationManagerImpl get() {
    throw null;
  }
}
