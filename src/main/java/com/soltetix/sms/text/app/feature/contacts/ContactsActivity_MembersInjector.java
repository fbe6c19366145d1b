/*
 * Implements Dagger's MembersInjector contract for ContactsActivity, the type Dagger calls to set
 * the injectable members of an activity that already exists.
 */
package com.soltetix.sms.text.app.feature.contacts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactsActivity_MembersInjector implements MembersInjector<ContactsActivity> {
  @Override
  public void injectMembers(ContactsActivity instance) {
  }
}
