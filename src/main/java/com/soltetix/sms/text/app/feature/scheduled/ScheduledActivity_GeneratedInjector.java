/*
 * Entry point installed in Hilt's ActivityComponent; its inject method lets that component fill in
 * the members of a ScheduledActivity instance.
 */
package com.soltetix.sms.text.app.feature.scheduled;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = ScheduledActivity.class)
@GeneratedEntryPoint
public interface ScheduledActivity_GeneratedInjector {
   void inject(ScheduledActivity activity);
}
