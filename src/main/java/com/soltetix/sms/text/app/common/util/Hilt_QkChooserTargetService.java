/*
 * Chooser-target service base that lazily creates a Hilt service component and injects the service
 * once in onCreate.
 */
package com.soltetix.sms.text.app.common.util;

import android.service.chooser.ChooserTargetService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_QkChooserTargetService extends ChooserTargetService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in generatedComponent() publishes a fully built manager
   * to every thread.
   */
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    // Injection runs before super.onCreate(), so members are set before framework setup continues;
    // the flag blocks a second injection.
    if (!injected) {
      injected = true;
      ((QkChooserTargetService_GeneratedInjector) generatedComponent()).injectQkChooserTargetService((QkChooserTargetService) this);
    }
    super.onCreate();
  }
}
