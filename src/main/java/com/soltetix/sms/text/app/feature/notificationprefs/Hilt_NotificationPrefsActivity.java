/*
 * Base class for NotificationPrefsActivity that injects it through its component, using the
 * injected flag so only the first call does the work.
 */
package com.soltetix.sms.text.app.feature.notificationprefs;

import com.soltetix.sms.text.app.common.base.BaseActivity;

public abstract class Hilt_NotificationPrefsActivity extends BaseActivity {
    public boolean injected = false;

    @Override
    public final void inject() {
        // The flag is set before the component call, so re-entry during injection does not inject
        // again.
        if (!injected) {
            injected = true;
            ((NotificationPrefsActivity_GeneratedInjector) generatedComponent()).inject((NotificationPrefsActivity) this);
        }
    }
}
