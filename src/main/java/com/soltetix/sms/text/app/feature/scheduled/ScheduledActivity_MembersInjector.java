/*
 * Dagger MembersInjector for ScheduledActivity; injectMembers has an empty body, so the instance
 * passed in is left unchanged.
 */
package com.soltetix.sms.text.app.feature.scheduled;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ScheduledActivity_MembersInjector implements MembersInjector<ScheduledActivity> {
    @Override
    public void injectMembers(ScheduledActivity instance) {
    }
}
