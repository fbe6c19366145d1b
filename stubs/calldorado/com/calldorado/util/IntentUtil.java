// Stand-in for the Calldorado SDK: its intent helper.
package com.calldorado.util;

import android.content.Context;

public final class IntentUtil {
    private IntentUtil() {
    }

    /** Opens a news or weather link from the SDK's cards. No such card is shown here: nothing to open. */
    public static void h(Context context, String link) {
    }
}
