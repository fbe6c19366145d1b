// Stand-in for the Calldorado SDK: its logger, under the shortened names the code calls. It
// writes to the platform log.
package com.calldorado.log;

import android.content.Context;
import android.util.Log;

public final class QI_ {
    /** The SDK's log switches (the callers set them together): off. */
    public static boolean b;
    public static boolean c;
    public static boolean d;
    public static boolean e;
    public static boolean f;

    private QI_() {
    }

    /** Reads the SDK's log settings for context. Nothing to read here. */
    public static void c(Context context) {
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
