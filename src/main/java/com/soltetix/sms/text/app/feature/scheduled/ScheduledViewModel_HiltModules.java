/*
 * Groups two Dagger modules for ScheduledViewModel, both without members: KeyModule is installed
 * in ActivityRetainedComponent and the abstract BindsModule in ViewModelComponent.
 */
package com.soltetix.sms.text.app.feature.scheduled;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ScheduledViewModel.class)
public final class ScheduledViewModel_HiltModules {
   @dagger.Module
   @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
   public static final class KeyModule {
   }

   @dagger.Module
   @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
   public abstract static class BindsModule {
   }
}
