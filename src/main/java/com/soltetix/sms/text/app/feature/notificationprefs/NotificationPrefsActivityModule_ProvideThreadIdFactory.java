/*
 * Dagger Factory type whose product is a Long, the thread id that NotificationPrefsActivityModule
 * provides.
 */
package com.soltetix.sms.text.app.feature.notificationprefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPrefsActivityModule_ProvideThreadIdFactory implements Factory<Long> {

  @Override
  public final Long get() {
    throw null;
  }
}
