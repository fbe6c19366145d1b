/*
 * Dagger Factory type whose product is NotificationPrefsViewModel, carrying Dagger's scope and
 * qualifier metadata annotations for Dagger to read.
 */
package com.soltetix.sms.text.app.feature.notificationprefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPrefsViewModel_Factory implements Factory<NotificationPrefsViewModel> {

    @Override
    public final NotificationPrefsViewModel get() {
        throw null;
    }
}
