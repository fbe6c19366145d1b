package com.soltetix.sms.text.app.feature.reply;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the binds and key modules that register QkReplyViewModel with Hilt.
 */
@OriginatingElement
public final class QkReplyViewModel_HiltModules {

    @InstallIn
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn
    @dagger.Module
    public static final class KeyModule {
    }
}
