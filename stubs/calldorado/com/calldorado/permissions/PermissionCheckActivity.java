// Stand-in for the Calldorado SDK: its permission request screen. It is not opened here.
package com.calldorado.permissions;

import android.app.Activity;

public class PermissionCheckActivity extends Activity {
    /** Whether the screen's permission dialog is showing. */
    public boolean x;

    /** Moves on after the permission dialog. Nothing to move on to here. */
    public void i() {
    }
}
