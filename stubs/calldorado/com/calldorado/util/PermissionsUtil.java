// Stand-in for the Calldorado SDK: its permission helper.
package com.calldorado.util;

import android.app.Activity;

public final class PermissionsUtil {
    private PermissionsUtil() {
    }

    /** Records the user's permission choice for the SDK. No SDK here: nothing to record. */
    public static void a(Activity activity, boolean accepted) {
    }
}
