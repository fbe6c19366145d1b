/*
 * Hilt entry point installed in ActivityComponent; Hilt_NotificationPrefsActivity casts its
 * component to this interface so it can call inject(NotificationPrefsActivity) on itself.
 */
package com.soltetix.sms.text.app.feature.notificationprefs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NotificationPrefsActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface NotificationPrefsActivity_GeneratedInjector {

    void inject(NotificationPrefsActivity data);
}
