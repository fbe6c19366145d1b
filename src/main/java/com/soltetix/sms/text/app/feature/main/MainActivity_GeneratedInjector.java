/*
 * Hilt entry point installed in ActivityComponent; Hilt_MainActivity casts its component to it to
 * call inject(MainActivity).
 */
package com.soltetix.sms.text.app.feature.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MainActivity.class)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface MainActivity_GeneratedInjector {

    void inject(MainActivity data);
}
