// Stand-in for the Calldorado SDK: its install-campaign helper. No referral is looked up here.
package com.calldorado.util;

import com.calldorado.ui.settings.SettingsActivity;

public final class CampaignUtil {
    private CampaignUtil() {
    }

    /** Refreshes the SDK settings screen's campaign details. Nothing to refresh here. */
    public static void d(SettingsActivity activity) {
    }

    /** Told when the install referral is known. */
    public interface ReferralListener {
        void b();
    }
}
