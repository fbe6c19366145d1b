/*
 * Base class for ReplyActivity that injects it through its component, with the injected flag
 * limiting this to the first call.
 */
package com.soltetix.sms.text.app.feature.reply;

import com.soltetix.sms.text.app.common.base.BaseActivity;

public abstract class Hilt_ReplyActivity extends BaseActivity {
    public boolean injected = false;

    @Override
    public final void inject() {
        // Setting the flag first stops a re-entrant call from injecting twice.
        if (!injected) {
            injected = true;
            ((ReplyActivity_GeneratedInjector) generatedComponent()).inject((ReplyActivity) this);
        }
    }
}
