package com.soltetix.sms.text.app.feature.splash;

import android.app.AppOpsManager;
import android.os.Process;

/**
 * Watches the phone-state app op while the user is in the app's system settings (see
 * OverLayActivity.checkPhoneState). Once the op is allowed, the watch stops and the overlay screen
 * accepts the consent; any other mode keeps watching.
 */
public final class OverLayActivity$checkPhoneState$1 implements AppOpsManager.OnOpChangedListener {
    public final OverLayActivity activity;

    public OverLayActivity$checkPhoneState$1(OverLayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOpChanged(String op, String packageName) {
        AppOpsManager appOps = activity.appOpsManager;
        if (appOps == null) {
            return;
        }
        int mode = appOps.checkOpNoThrow(OverLayActivity.PHONE_STATE_OP, Process.myUid(), packageName);
        if (mode != AppOpsManager.MODE_ALLOWED) {
            return;
        }
        appOps.stopWatchingMode(this);
        if (activity.phoneStateListener == this) {
            activity.phoneStateListener = null;
        }
        activity.runOnUiThread(activity::acceptConsent);
    }
}
