/*
 * Entry point installed in Hilt's ActivityComponent; its inject method lets that component fill in
 * the members of a SplashActivity.
 */
package com.soltetix.sms.text.app.feature.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = SplashActivity.class)
@GeneratedEntryPoint
public interface SplashActivity_GeneratedInjector {
   void inject(SplashActivity activity);
}
