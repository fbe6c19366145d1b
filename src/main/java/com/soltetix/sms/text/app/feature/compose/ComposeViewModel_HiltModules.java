package com.soltetix.sms.text.app.feature.compose;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules are installed in the ViewModel component but declare no bindings of their
 * own.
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
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
