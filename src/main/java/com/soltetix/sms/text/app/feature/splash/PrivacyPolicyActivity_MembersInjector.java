/*
 * Dagger MembersInjector for PrivacyPolicyActivity; injectMembers has an empty body, so the
 * instance passed in is left unchanged.
 */
package com.soltetix.sms.text.app.feature.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PrivacyPolicyActivity_MembersInjector implements MembersInjector<PrivacyPolicyActivity> {
    @Override
    public void injectMembers(PrivacyPolicyActivity instance) {
    }
}
