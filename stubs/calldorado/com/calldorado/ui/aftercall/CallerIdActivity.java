// Stand-in for the Calldorado SDK: its after-call screen. No call screen is shown here.
package com.calldorado.ui.aftercall;

import android.app.Activity;

public class CallerIdActivity extends Activity {
    /** The screen's static instance (read, not used, by the callers): none here. */
    public static CallerIdActivity x0;

    /** Whether the screen was opened by the host app itself. */
    public boolean L;

    /** Shows the page of that fragment class. No page is shown here. */
    public void j(Class<?> page) {
    }

    /** Handles a search request from the screen. Nothing to search here. */
    public void q(String query) {
    }
}
