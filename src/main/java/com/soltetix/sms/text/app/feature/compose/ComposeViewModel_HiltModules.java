package com.soltetix.sms.text.app.feature.compose;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * The binds module is installed in the ViewModel component and the key module in the activity
 * retained component; neither declares bindings of its own.
 */
@OriginatingElement(
    topLevelClass = ComposeViewModel.class
)
public final class ComposeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
