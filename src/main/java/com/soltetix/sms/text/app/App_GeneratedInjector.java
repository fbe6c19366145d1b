/*
 * Declares the entry point SingletonComponent exposes for injecting App; Hilt_App.onCreate casts
 * the root component to this type and calls inject.
 */
package com.soltetix.sms.text.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = App.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface App_GeneratedInjector {
  void inject(App application);
}
