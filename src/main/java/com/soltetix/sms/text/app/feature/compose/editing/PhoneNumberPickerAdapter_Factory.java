/*
 * Dagger factory type for PhoneNumberPickerAdapter. It carries the generated marker and empty
 * scope and qualifier metadata annotations.
 */
package com.soltetix.sms.text.app.feature.compose.editing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneNumberPickerAdapter_Factory implements Factory<PhoneNumberPickerAdapter> {
  @Override
  public PhoneNumberPickerAdapter get() {
    throw null;
  }
}
