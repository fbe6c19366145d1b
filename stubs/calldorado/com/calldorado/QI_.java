// Stand-in for the Calldorado SDK: its permission check, under the shortened name the code calls.
package com.calldorado;

import android.content.Context;

public final class QI_ {
    private QI_() {
    }

    /**
     * Whether the SDK's data-collection partners may run (their permissions and consent). No SDK
     * here: false.
     */
    public static boolean d(Context context) {
        return false;
    }
}
