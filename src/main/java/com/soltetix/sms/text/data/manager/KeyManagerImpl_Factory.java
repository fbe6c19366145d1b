/*
 * Dagger factory for KeyManagerImpl with no dependencies: each get() yields a new KeyManagerImpl,
 * and create() returns one shared factory held in InstanceHolder.
 */
package com.soltetix.sms.text.data.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeyManagerImpl_Factory implements Factory<KeyManagerImpl> {
  @Override
  public KeyManagerImpl get() {
    return newInstance();
  }

  public static KeyManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyManagerImpl newInstance() {
    return new KeyManagerImpl();
  }

  public static final class InstanceHolder {
    /**
     * Lazy holder idiom: class initialization builds this single factory on first use.
     */
    static final KeyManagerImpl_Factory INSTANCE = new KeyManagerImpl_Factory();

    private InstanceHolder() {
    }
  }
}
