/*
 * Groups two Hilt modules for GalleryViewModel, one installed in the view-model component and one
 * in the activity-retained component, so its bindings are tied to those two lifetimes.
 */
package com.soltetix.sms.text.app.feature.gallery;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GalleryViewModel.class
)
public final class GalleryViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, whose lifetime matches a single view model instance.
   */
  @InstallIn(ViewModelComponent.class)
  @Module
  public static abstract class BindsModule {
  }

  /**
   * Installed in ActivityRetainedComponent, which survives configuration changes of the activity.
   */
  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
  }
}
