/*
 * Base class for ContactsActivity on top of QkThemedActivity; injectMembers casts
 * generatedComponent() to the contacts entry point and injects the activity at most once.
 */
package com.soltetix.sms.text.app.feature.contacts;

import com.soltetix.sms.text.app.common.base.QkThemedActivity;

public abstract class Hilt_ContactsActivity extends QkThemedActivity {
  /**
   * Starts false, so the first injectMembers call injects; it is set before the injector runs, so
   * a re-entrant call returns early.
   */
  public boolean injected = false;

  // Injects this activity through its generated component, only once.
  @Override
  public final void injectMembers() {
    if (!injected) {
      injected = true;
      ((ContactsActivity_GeneratedInjector) generatedComponent()).injectContacts((ContactsActivity) this);
    }
  }
}
