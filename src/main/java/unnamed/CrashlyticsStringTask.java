/*
 * Runnable that captures a core instance and two strings, then hands all three to
 * CrashlyticsCore.g for mode 0 or CrashlyticsCore.k for any other mode.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsStringTask implements Runnable {
    public final int mode;
    public final CrashlyticsCore core;
    public final String key;
    public final String value;

    /**
     * Argument order carries through: str becomes the second and str2 the third argument of the
     * static call.
     */
    public CrashlyticsStringTask(CrashlyticsCore core, String str, String str2, int mode) {
        this.mode = mode;
        this.core = core;
        this.key = str;
        this.value = str2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CrashlyticsCore.g(this.core, this.key, this.value);
                return;
            default:
                CrashlyticsCore.k(this.core, this.key, this.value);
                return;
        }
    }
}
