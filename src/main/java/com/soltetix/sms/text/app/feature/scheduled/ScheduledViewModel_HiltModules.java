package com.soltetix.sms.text.app.feature.scheduled;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ScheduledViewModel_HiltModules {
   @dagger.Module
   @InstallIn
   public static final class KeyModule {
   }

   @dagger.Module
   @InstallIn
   public abstract static class BindsModule {
   }
}
