// Stand-in for the Calldorado SDK: the delayed task of its settings screen, which the shrunk build
// moved into the unnamed package, where its callers name it. When the tap window of the debug
// gesture ends, the tap count starts over.
package unnamed;

import com.calldorado.ui.settings.SettingsActivity;

public final class SettingsDelayedRunnable implements Runnable {
    private final SettingsActivity activity;

    public SettingsDelayedRunnable(SettingsActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.M0 = 0;
        activity.N0 = false;
    }
}
