// Stand-in for the Calldorado SDK: the activity of its in-call (WIC) screen. It is not opened
// here.
package com.calldorado.ui.wic;

import android.app.Activity;

public class WicDialogActivity extends Activity {
}
