package com.soltetix.sms.text.app.feature.scheduled;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ScheduledActivity_GeneratedInjector {
   void inject(ScheduledActivity activity);
}
