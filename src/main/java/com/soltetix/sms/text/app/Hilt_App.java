/*
 * Base Application that owns the root SingletonC. The supplier given to
 * ApplicationComponentManager builds it from an AppModule and from an ApplicationContextModule
 * wrapping this application. onCreate injects App through App_GeneratedInjector once, before the
 * platform onCreate runs.
 */
package com.soltetix.sms.text.app;

import android.app.Application;

import com.soltetix.sms.text.app.injection.AppModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {

    /**
     * Guards onCreate so that a second call does not inject again.
     */
    public boolean injected = false;
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public final Object get() {
                    DaggerApp_HiltComponents_SingletonC.Builder builder = new DaggerApp_HiltComponents_SingletonC.Builder();
                    ApplicationContextModule module = new ApplicationContextModule(Hilt_App.this);
                    // An AppModule is created only when the builder holds none.
                    if (builder.appModule == null) {
                        builder.appModule = new AppModule();
                    }
                    return new DaggerApp_HiltComponents_SingletonC.SingletonCImpl(builder.appModule, module);
                }
            });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager.generatedComponent();
    }
    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so App code that follows that call sees its
        // dependencies.
        if (!injected) {
            injected = true;
            ((App_GeneratedInjector) componentManager.generatedComponent()).inject(((App) this));
        }

        super.onCreate();
    }
}
