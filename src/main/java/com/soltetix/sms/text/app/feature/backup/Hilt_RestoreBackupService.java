/*
 * Service base that lazily creates a Hilt service component, then injects RestoreBackupService one
 * time in onCreate before calling the framework's onCreate. The manager is built under
 * double-checked locking on a volatile field, and a flag stops repeat injection.
 */
package com.soltetix.sms.text.app.feature.backup;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RestoreBackupService extends Service implements GeneratedComponentManagerHolder {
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
    if (!injected) {
      injected = true;
      ((RestoreBackupService_GeneratedInjector) generatedComponent()).injectRestoreBackupService((RestoreBackupService) this);
    }
    super.onCreate();
  }
}
