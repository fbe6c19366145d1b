/*
 * Entry point installed in Hilt's ActivityComponent; its inject method lets that component fill in
 * the members of a SettingsActivity instance.
 */
package com.soltetix.sms.text.app.feature.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SettingsActivity.class)
@GeneratedEntryPoint
public interface SettingsActivity_GeneratedInjector {
   void inject(SettingsActivity activity);
}
