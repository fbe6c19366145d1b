/*
 * Declares the Hilt entry point, installed in the activity component, that lets a ComposeActivity
 * receive its members through inject.
 */
package com.soltetix.sms.text.app.feature.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ComposeActivity_GeneratedInjector {
  void inject(ComposeActivity composeActivity);
}
