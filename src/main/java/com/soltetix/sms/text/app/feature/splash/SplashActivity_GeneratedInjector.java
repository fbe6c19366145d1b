package com.soltetix.sms.text.app.feature.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface SplashActivity_GeneratedInjector {
   void inject(SplashActivity activity);
}
