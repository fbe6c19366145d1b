/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * BlockingActivity has its members injected by calling inject.
 */
package com.soltetix.sms.text.app.feature.blocking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlockingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BlockingActivity_GeneratedInjector {
  void inject(BlockingActivity blockingActivity);
}
