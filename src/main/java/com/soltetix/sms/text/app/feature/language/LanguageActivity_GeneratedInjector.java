/*
 * Hilt entry point installed in ActivityComponent; Hilt_LanguageActivity casts its component to
 * this interface to reach inject(LanguageActivity).
 */
package com.soltetix.sms.text.app.feature.language;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LanguageActivity.class)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface LanguageActivity_GeneratedInjector {

    void inject(LanguageActivity data);
}
