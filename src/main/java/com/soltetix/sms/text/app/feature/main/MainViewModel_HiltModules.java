/*
 * Holds two Hilt modules for MainViewModel, BindsModule installed in ViewModelComponent and
 * KeyModule installed in ActivityRetainedComponent; neither declares bindings in its body.
 */
package com.soltetix.sms.text.app.feature.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = MainViewModel.class)
public final class MainViewModel_HiltModules {

    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    @dagger.Module
    public static final class KeyModule {
    }
}
