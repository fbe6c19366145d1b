// Stand-in for the Calldorado SDK: its permission handler. No SDK runs here.
package com.calldorado.permissions;

import android.content.Context;

public final class CalldoradoPermissionHandler {
    private CalldoradoPermissionHandler() {
    }

    /** Prepares the SDK's permission handling. Nothing to prepare here. */
    public static void a(Context context) {
    }
}
