// Stand-in for the Calldorado SDK: its screen about a US state's privacy legislation. It is not
// opened here.
package com.calldorado.ui.settings;

import android.app.Activity;

public class StateLegislationActivity extends Activity {
}
