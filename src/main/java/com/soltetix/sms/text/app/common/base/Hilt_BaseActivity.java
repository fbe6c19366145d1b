/*
 * Base activity that lazily builds a Hilt activity component, injects its members one time once a
 * context exists, and ties a saved-state holder and view-model factory to the lifecycle. The
 * constructor registers the injection listener, getComponentManager() creates the shared manager,
 * onCreate fetches the holder, and onDestroy clears it.
 */
package com.soltetix.sms.text.app.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.LazyClassKeyMap;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in getComponentManager() never lets another thread see
   * a half-built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a repeated or re-entrant inject() returns without injecting a
   * second time.
   */
  public boolean injected = false;

  /**
   * Stays null when the application has no generated component, which is why onDestroy checks it
   * before clearing.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_BaseActivity() {
    // Injection is tied to the context becoming available instead of to a later lifecycle
    // callback.
    addOnContextAvailableListener(new Hilt_BaseActivity$1((BaseActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * The first null check skips locking after creation; the second, under the lock, stops two
   * racing threads from each building a manager.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BaseActivity_GeneratedInjector) generatedComponent()).injectBaseActivity((BaseActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only applications that host a generated Hilt component get a saved-state holder; other
    // applications skip this block entirely.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // getClass() acts as a null check, throwing NullPointerException at once if the manager
      // returned no holder.
      savedStateHandleHolder.getClass();
      // An invalid holder gets the default view-model creation extras so it can create saved-state
      // handles.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Fails fast when the default factory is missing
    defaultFactory.getClass();
    // Wraps the non-null default factory so view models are built through Hilt's activity-level
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
