/*
 * Dagger Factory whose declared product is SettingsPresenter, carrying Dagger's ScopeMetadata,
 * DaggerGenerated and QualifierMetadata annotations on the class.
 */
package com.soltetix.sms.text.app.feature.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
   @Override
   public final SettingsPresenter get() {
      throw null;
   }
}
