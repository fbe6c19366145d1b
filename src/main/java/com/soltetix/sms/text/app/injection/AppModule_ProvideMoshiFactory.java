package com.soltetix.sms.text.app.injection;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the Moshi that AppModule provides. The singleton scope is applied by the
 * component's DoubleCheck, not here: each get() asks the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMoshiFactory implements Factory<Moshi> {
    private final AppModule module;

    public AppModule_ProvideMoshiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Moshi get() {
        return provideMoshi(module);
    }

    public static AppModule_ProvideMoshiFactory create(AppModule module) {
        return new AppModule_ProvideMoshiFactory(module);
    }

    public static Moshi provideMoshi(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
    }
}
