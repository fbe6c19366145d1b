/*
 * Base class for MainActivity that injects it through its component only while the injected flag
 * is still false.
 */
package com.soltetix.sms.text.app.feature.main;

import com.soltetix.sms.text.app.common.base.BaseActivity;

public abstract class Hilt_MainActivity extends BaseActivity {
    public boolean injected = false;

    @Override
    public final void inject() {
        // Setting the flag first keeps a re-entrant call from injecting a second time.
        if (!injected) {
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).inject((MainActivity) this);
        }
    }
}
