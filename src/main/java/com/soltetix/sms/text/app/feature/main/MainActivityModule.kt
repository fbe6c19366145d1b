package com.soltetix.sms.text.app.feature.main

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Gives each activity one CompositeDisposable, shared by the activity and its swipe callback and
 * disposed with the activity.
 */
@Module
@InstallIn(ActivityComponent::class)
class MainActivityModule {

    @Provides
    @ActivityScoped
    fun provideCompositeDiposableLifecycle(): CompositeDisposable = CompositeDisposable()
}
