/*
 * Implements Dagger's Factory contract for ContactsViewModel, so the dependency graph can obtain
 * the view model through get() instead of constructing it directly.
 */
package com.soltetix.sms.text.app.feature.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  @Override
  public final ContactsViewModel get() {
    throw null;
  }
}
