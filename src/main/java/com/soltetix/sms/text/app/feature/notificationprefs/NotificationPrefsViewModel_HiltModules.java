/*
 * Holds two Hilt modules for NotificationPrefsViewModel, BindsModule installed in
 * ViewModelComponent and KeyModule installed in ActivityRetainedComponent; neither declares any
 * bindings in its body.
 */
package com.soltetix.sms.text.app.feature.notificationprefs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = NotificationPrefsViewModel.class)
public final class NotificationPrefsViewModel_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn(ActivityRetainedComponent.class)
    @dagger.Module
    public static final class KeyModule {
    }
}
