/*
 * Runnable that captures a Crashlytics core instance and a settings provider. When run, it passes
 * both to CrashlyticsCore.j for mode 0 or CrashlyticsCore.f for any other mode. Both references
 * are captured at construction, so the task can be queued and run later on another executor.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsCoreTask implements Runnable {
    public final int mode;
    public final CrashlyticsCore core;
    public final SettingsProvider settingsProvider;

    public CrashlyticsCoreTask(CrashlyticsCore core, SettingsProvider settingsProvider, int mode) {
        this.mode = mode;
        this.core = core;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CrashlyticsCore.j(this.core, this.settingsProvider);
                return;
            default:
                CrashlyticsCore.f(this.core, this.settingsProvider);
                return;
        }
    }
}
