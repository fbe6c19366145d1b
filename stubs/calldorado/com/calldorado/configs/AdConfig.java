// Stand-in for the Calldorado SDK: its ad configuration group, kept in local preferences. No ad
// is served here; the values are those of a fresh install.
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdConfig {
    /** The group's preferences. */
    public final SharedPreferences a;
    /** The advertising id, once known. */
    public String p;
    /**
     * Settings read by the accidental-click (fast return) log point. Their types are not visible
     * to the caller; they are flags here, all off, as no remote ad configuration is loaded.
     */
    public boolean v;
    public boolean w;
    public boolean x;

    AdConfig(Context context) {
        this.a = context.getSharedPreferences("cdo_config_ad", Context.MODE_PRIVATE);
    }

    /** Stores value under key in the group's preferences; the two flags are the SDK's. */
    public void c(String key, Object value, boolean flag1, boolean flag2) {
        Configs.put(a, key, value);
    }
}
