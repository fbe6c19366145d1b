// Stand-in for the Calldorado SDK (caller-ID / after-call SDK): only the members the project calls,
// with plain bodies. No SDK runs here, so nothing is sent or shown.
package com.calldorado;

import android.content.Context;

import java.util.Map;

public final class Calldorado {
    /** The SDK's log tag; the app passes it to the SDK's logger. */
    public static final String a = "Calldorado";

    private Calldorado() {
    }

    /** Hands the accepted conditions (EULA, privacy policy) to the SDK. No SDK here: nothing to do. */
    public static void a(Context context, Map<Condition, Boolean> conditions) {
    }

    /** Reports a named opt-in event to the SDK's statistics. No SDK here: nothing is reported. */
    public static void c(Context context, String event) {
    }

    /** Passes a consent flag to the SDK. No SDK here: nothing to do. */
    public static void d(Context context, boolean value) {
    }

    /** Conditions the user can accept. */
    public enum Condition {
        EULA,
        PRIVACY_POLICY
    }

    /** Marker for the result of the US legislation dialog. */
    public interface USALegislationDialogResult {
    }

    /** Told when the install is found to be organic. */
    public interface OrganicListener {
        void a();
    }
}
