// Stand-in for the Calldorado SDK: its consent and legislation configuration group, kept in
// local preferences.
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

public final class Xqk {
    /** The group's preferences. */
    public final SharedPreferences a;
    /** Whether the first-time consent dialog has been shown. */
    public boolean v;
    /** The CCPA opt-out flag: not set on a fresh install. */
    public boolean z;

    Xqk(Context context) {
        this.a = context.getSharedPreferences("cdo_config_xqk", Context.MODE_PRIVATE);
    }

    /** Stores value under key in the group's preferences; the two flags are the SDK's. */
    public void e(String key, Object value, boolean flag1, boolean flag2) {
        Configs.put(a, key, value);
    }
}
