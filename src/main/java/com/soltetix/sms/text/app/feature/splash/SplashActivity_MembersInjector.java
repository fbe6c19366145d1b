/*
 * Dagger MembersInjector for SplashActivity; injectMembers has an empty body, so the instance
 * passed in is left unchanged.
 */
package com.soltetix.sms.text.app.feature.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    @Override
    public void injectMembers(SplashActivity instance) {
    }
}
