// Stand-in for the Calldorado SDK: its snackbar helper. The SDK's screens are not shown here, so
// no snackbar is.
package com.calldorado.util;

import android.content.Context;
import android.view.View;

public final class SnackbarUtil {
    private SnackbarUtil() {
    }

    /** Shows a message on the SDK screen's view. Nothing is shown here. */
    public static void b(Context context, View view, String message) {
    }
}
