// Stand-in for the Calldorado SDK: its logger, under the shortened names the code calls. It
// writes to the platform log.
package com.calldorado.log;

import android.util.Log;

public final class QI_ {
    private QI_() {
    }

    /** Debug message. */
    public static void b(String tag, String message) {
        Log.d(String.valueOf(tag), String.valueOf(message));
    }

    /** Debug message. */
    public static void g(String tag, String message) {
        Log.d(String.valueOf(tag), String.valueOf(message));
    }

    /** Info message. */
    public static void j(String tag, String message) {
        Log.i(String.valueOf(tag), String.valueOf(message));
    }

    /** Error message. */
    public static void l(String tag, String message) {
        Log.e(String.valueOf(tag), String.valueOf(message));
    }
}
