// Stand-in for the Calldorado SDK: its statistics reporter. Offline and without the SDK, no event
// is sent.
package com.calldorado.stats;

import android.content.Context;
import android.os.Bundle;

public final class StatsReceiver {
    private StatsReceiver() {
    }

    /** Reports a named event with optional extras. Nothing is sent here. */
    public static void o(Context context, String event, Bundle extras) {
    }

    /** Reports a named event. Nothing is sent here. */
    public static void g(Context context, String event) {
    }

    /** Reports a named event with a value. Nothing is sent here. */
    public static void l(Context context, String event, String value) {
    }
}
