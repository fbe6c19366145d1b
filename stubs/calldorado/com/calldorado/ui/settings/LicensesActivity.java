// Stand-in for the Calldorado SDK: its screen listing third-party licences. It is not opened
// here.
package com.calldorado.ui.settings;

import android.app.Activity;

public class LicensesActivity extends Activity {
}
