/*
 * Base class for WidgetService, a RemoteViewsService, that builds its Hilt ServiceComponentManager
 * on first use and injects the service once in onCreate, before the superclass onCreate runs.
 */
package com.soltetix.sms.text.app.feature.widget;

import android.widget.RemoteViewsService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WidgetService extends RemoteViewsService implements GeneratedComponentManagerHolder {
   public volatile ServiceComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final Object generatedComponent() {
      if (componentManager == null) {
         // The volatile field plus a second null check under the lock ensure that threads racing
         // here create only one manager and all see it.
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new ServiceComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   @Override
   public final void onCreate() {
      // Injection uses the same component as generatedComponent(), cast to
      // WidgetService_GeneratedInjector; the flag stops a repeat.
      if (!injected) {
         injected = true;
         ((WidgetService_GeneratedInjector)this.generatedComponent()).inject((WidgetService)this);
      }
      super.onCreate();
   }
}
