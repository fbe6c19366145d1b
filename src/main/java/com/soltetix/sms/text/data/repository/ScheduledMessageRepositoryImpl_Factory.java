/*
 * Dagger factory for ScheduledMessageRepositoryImpl, which needs no dependencies: get() and
 * newInstance each return a new repository, and create() returns one shared factory instance.
 */
package com.soltetix.sms.text.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduledMessageRepositoryImpl_Factory implements Factory<ScheduledMessageRepositoryImpl> {
  @Override
  public ScheduledMessageRepositoryImpl get() {
    return newInstance();
  }

  public static ScheduledMessageRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduledMessageRepositoryImpl newInstance() {
    return new ScheduledMessageRepositoryImpl();
  }

  public static final class InstanceHolder {
    /**
     * Held in a nested class so it is built only when create() first runs, with thread safety from
     * JVM class initialization.
     */
    static final ScheduledMessageRepositoryImpl_Factory INSTANCE = new ScheduledMessageRepositoryImpl_Factory();

    private InstanceHolder() {
    }
  }
}
