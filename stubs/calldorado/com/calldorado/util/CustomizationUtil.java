// Stand-in for the Calldorado SDK: its layout helper.
package com.calldorado.util;

import android.content.Context;
import android.util.TypedValue;

public final class CustomizationUtil {
    private CustomizationUtil() {
    }

    /** Converts dp to pixels on context's display. */
    public static int b(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
