/*
 * Listener that starts member injection for a ContactsActivity as soon as the activity's context
 * becomes available.
 */
package com.soltetix.sms.text.app.feature.contacts;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ContactsActivity$1 implements OnContextAvailableListener {
  /**
   * The activity to inject, fixed at construction and used by every callback.
   */
  public final ContactsActivity contactsActivity;

  public Hilt_ContactsActivity$1(ContactsActivity contactsActivity) {
    this.contactsActivity = contactsActivity;
  }

  @Override
  public final void onContextAvailable(android.content.Context activity) {
    // Repeated callbacks still reach injectMembers, but its injected flag makes them do nothing
    // after the first.
    this.contactsActivity.injectMembers();
  }
}
