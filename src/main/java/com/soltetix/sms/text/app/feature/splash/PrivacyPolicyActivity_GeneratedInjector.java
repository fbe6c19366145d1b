/*
 * Entry point installed in Hilt's ActivityComponent; its inject method lets that component fill in
 * the members of a PrivacyPolicyActivity instance.
 */
package com.soltetix.sms.text.app.feature.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = PrivacyPolicyActivity.class)
@GeneratedEntryPoint
public interface PrivacyPolicyActivity_GeneratedInjector {
   void inject(PrivacyPolicyActivity activity);
}
