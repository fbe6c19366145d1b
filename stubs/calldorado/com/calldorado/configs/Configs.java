// Stand-in for the Calldorado SDK: its configuration store, holding the three config groups the
// project reads. Values are the defaults of a fresh, offline install.
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

public final class Configs {
    /** The context the configuration lives in. */
    public final Context a;
    /** Lock for reads and writes of the configuration. */
    public final Object b = new Object();

    private final Ghu ghu;
    private final AdConfig adConfig;
    private final Xqk xqk;

    public Configs(Context context) {
        this.a = context;
        this.ghu = new Ghu();
        this.adConfig = new AdConfig(context);
        this.xqk = new Xqk(context);
    }

    /** Install and campaign configuration. */
    public Ghu a() {
        return ghu;
    }

    /** Ad configuration. */
    public AdConfig c() {
        return adConfig;
    }

    /** Consent and legislation configuration. */
    public Xqk h() {
        return xqk;
    }

    /** Stores a Boolean, Integer, Long, Float or String under key; other values as their text. */
    static void put(SharedPreferences prefs, String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }
}
