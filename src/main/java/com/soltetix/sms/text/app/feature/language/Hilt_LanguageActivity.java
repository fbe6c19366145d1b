/*
 * Base class for LanguageActivity that injects it through its component, with the injected flag
 * limiting this to the first call.
 */
package com.soltetix.sms.text.app.feature.language;

import com.soltetix.sms.text.app.common.base.BaseActivity;

public abstract class Hilt_LanguageActivity extends BaseActivity {
    public boolean injected = false;

    @Override
    public final void inject() {
        // The flag is set before the component call, so a re-entrant call during injection returns
        // without injecting twice.
        if (!injected) {
            injected = true;
            ((LanguageActivity_GeneratedInjector) generatedComponent()).inject((LanguageActivity) this);
        }
    }
}
