// Stand-in for the Calldorado SDK: its debug configuration group, under its shortened name, kept
// in local preferences. Debug mode is off on a fresh install.
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

public final class sGR {
    /** The group's preferences. */
    private final SharedPreferences prefs;
    /** Whether debug mode is on. */
    public boolean d;

    sGR(Context context) {
        this.prefs = context.getSharedPreferences("cdo_config_sgr", Context.MODE_PRIVATE);
    }

    /** Whether debug mode is on. */
    public boolean f() {
        return d;
    }

    /** Stores value under key in the group's preferences; the two flags are the SDK's. */
    public void d(String key, Object value, boolean flag1, boolean flag2) {
        Configs.put(prefs, key, value);
    }
}
