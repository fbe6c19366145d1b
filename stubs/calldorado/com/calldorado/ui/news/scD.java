// Stand-in for the Calldorado SDK: its news card helpers, under the shortened names the code
// calls.
package com.calldorado.ui.news;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public final class scD {
    private scD() {
    }

    /** Reads a publication time. Here the text is kept as it is. */
    public static String a(String time) {
        return time;
    }

    /** Formats a publication time for display. Here the text is shown as it is. */
    public static String b(String time, Context context) {
        return time;
    }

    /** Loads a news image into target. Offline, no image is loaded. */
    public static void d(Context context, String imageUrl, ImageView target, View placeholder, String credit) {
    }
}
