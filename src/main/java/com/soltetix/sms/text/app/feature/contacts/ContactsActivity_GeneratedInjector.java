/*
 * Declares the activity-scoped Hilt entry point through which a ContactsActivity is handed to the
 * component for member injection.
 */
package com.soltetix.sms.text.app.feature.contacts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContactsActivity_GeneratedInjector {
  /**
   * Called by Hilt_ContactsActivity.injectMembers, at most once per activity, after it casts
   * generatedComponent() to this interface.
   */
  void injectContacts(ContactsActivity contacts);
}
