// Stand-in for the Calldorado SDK: its settings screen. Only the members the project calls; it is
// not opened here.
package com.calldorado.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.widget.CompoundButton;

public class SettingsActivity extends Activity {
    /** The accept-all switch. */
    public CompoundButton l0;
    /** The screen's settings. */
    public QI_ n;
    /** The screen's context. */
    public Context q;
    /** Whether ad personalisation is on. */
    public boolean x0;

    /** Refreshes the screen's settings. */
    public void v() {
    }

    /** Refreshes the screen's consent rows. */
    public void w() {
    }
}
