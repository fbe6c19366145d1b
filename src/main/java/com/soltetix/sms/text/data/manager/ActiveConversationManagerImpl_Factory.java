/*
 * Dagger factory for ActiveConversationManagerImpl, whose constructor takes no arguments: get()
 * and newInstance each build a new manager, while create() always returns the same factory object
 * from InstanceHolder.
 */
package com.soltetix.sms.text.data.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActiveConversationManagerImpl_Factory implements Factory<ActiveConversationManagerImpl> {
  @Override
  public ActiveConversationManagerImpl get() {
    return newInstance();
  }

  public static ActiveConversationManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveConversationManagerImpl newInstance() {
    return new ActiveConversationManagerImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which the JVM does once and thread-safely.
     */
    static final ActiveConversationManagerImpl_Factory INSTANCE = new ActiveConversationManagerImpl_Factory();

    private InstanceHolder() {
    }
  }
}
