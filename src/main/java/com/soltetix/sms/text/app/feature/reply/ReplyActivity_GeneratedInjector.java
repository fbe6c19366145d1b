/*
 * Hilt entry point installed in ActivityComponent; Hilt_ReplyActivity casts its component to it to
 * call inject(ReplyActivity).
 */
package com.soltetix.sms.text.app.feature.reply;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ReplyActivity.class)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface ReplyActivity_GeneratedInjector {

    void inject(ReplyActivity data);
}
