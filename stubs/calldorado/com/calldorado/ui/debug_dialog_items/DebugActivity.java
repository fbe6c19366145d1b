// Stand-in for the Calldorado SDK: its debug screen. It is not opened here.
package com.calldorado.ui.debug_dialog_items;

import android.app.Activity;

public class DebugActivity extends Activity {
}
