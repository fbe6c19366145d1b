// Stand-in for the Calldorado SDK, used because no registry serves it. The shrunk build moved the
// holder that the SDK's settings screen hands to its consent dialog into the unnamed package, where
// its caller names it: it only carries the settings activity.
package unnamed;

import com.calldorado.ui.settings.SettingsActivity;

public final class SettingsActivityHolder {
    public SettingsActivity activity;

    public SettingsActivityHolder(SettingsActivity activity) {
        this.activity = activity;
    }
}
