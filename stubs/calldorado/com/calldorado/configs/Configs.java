// Stand-in for the Calldorado SDK: its configuration store, holding the config groups the project
// reads. Values are the defaults of a fresh, offline install.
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
    private final sGR sgr;
    private final WicConfig wicConfig;
    private final NewsConfig newsConfig;

    public Configs(Context context) {
        this.a = context;
        this.ghu = new Ghu();
        this.adConfig = new AdConfig(context);
        this.xqk = new Xqk(context);
        this.sgr = new sGR(context);
        this.wicConfig = new WicConfig();
        this.newsConfig = new NewsConfig();
    }

    /** Install and campaign configuration. */
    public Ghu a() {
        return ghu;
    }

    /** Ad configuration. */
    public AdConfig c() {
        return adConfig;
    }

    /** Debug configuration. */
    public sGR g() {
        return sgr;
    }

    /** Consent and legislation configuration. */
    public Xqk h() {
        return xqk;
    }

    /** In-call (WIC) screen configuration. */
    public WicConfig i() {
        return wicConfig;
    }

    /** News configuration. */
    public NewsConfig j() {
        return newsConfig;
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

    /**
     * The in-call (WIC) screen's configuration group (the type's name is not visible to the
     * callers; it is named here). l is the comma-separated list of the screen's page tabs: none
     * without a remote configuration.
     */
    public static final class WicConfig {
        public String l = "";

        WicConfig() {
        }
    }

    /**
     * The news configuration group (the type's name is not visible to the callers; it is named
     * here). N tells whether a news click is handed to the after-call screen rather than opening
     * the article: off without a remote configuration.
     */
    public static final class NewsConfig {
        public boolean N;

        NewsConfig() {
        }
    }
}
