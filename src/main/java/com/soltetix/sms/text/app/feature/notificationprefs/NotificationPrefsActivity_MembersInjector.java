/*
 * MembersInjector for NotificationPrefsActivity with a public no-argument constructor;
 * injectMembers takes no action on the instance it is given.
 */
package com.soltetix.sms.text.app.feature.notificationprefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationPrefsActivity_MembersInjector implements MembersInjector<NotificationPrefsActivity> {

    public NotificationPrefsActivity_MembersInjector() {
    }

    @Override
    public void injectMembers(NotificationPrefsActivity instance) {
    }
}
