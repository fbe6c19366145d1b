// Stand-in for the Calldorado SDK: its after-call screen. No call screen is shown here.
package com.calldorado.ui.aftercall;

import android.app.Activity;

public class CallerIdActivity extends Activity {
    /** Whether the screen was opened by the host app itself. */
    public boolean L;

    /** Handles a search request from the screen. Nothing to search here. */
    public void q(String query) {
    }
}
