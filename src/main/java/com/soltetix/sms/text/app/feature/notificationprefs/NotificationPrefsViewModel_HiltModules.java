package com.soltetix.sms.text.app.feature.notificationprefs;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the binds and key modules that register NotificationPrefsViewModel with Hilt.
 */
@OriginatingElement
public final class NotificationPrefsViewModel_HiltModules {

    @InstallIn
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn
    @dagger.Module
    public static final class KeyModule {
    }
}
