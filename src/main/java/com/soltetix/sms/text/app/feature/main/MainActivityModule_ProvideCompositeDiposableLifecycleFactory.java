/*
 * Dagger Factory type for the CompositeDisposable that MainActivityModule provides, marked with
 * Dagger's scope and qualifier metadata annotations.
 */
package com.soltetix.sms.text.app.feature.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityModule_ProvideCompositeDiposableLifecycleFactory implements Factory<CompositeDisposable> {

  @Override
  public final CompositeDisposable get() {
    throw null;
  }
}
