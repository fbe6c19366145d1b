// Stand-in for the Calldorado SDK: its settings screen. Only the members the project calls; it is
// not opened here.
package com.calldorado.ui.settings;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.settings.data_models.jf1;
import com.calldorado.util.LegislationUtil;

public class SettingsActivity extends AppCompatActivity {
    /** The SDK's per-process object. */
    public CalldoradoApplication g;
    /** Address of the terms of use: none known offline. */
    public String j = "";
    /** The accept-all switch. */
    public CompoundButton l0;
    /** The screen's other switches. */
    public CompoundButton m0;
    public CompoundButton n0;
    public CompoundButton o0;
    public CompoundButton p0;
    public CompoundButton q0;
    /** The screen's settings. */
    public QI_ n;
    /** The screen's context. */
    public Context q;
    /** Whether ad personalisation is on. */
    public boolean x0;
    /** Where the user is, for the US legislation dialog. */
    public LegislationUtil.USALegislationUser C0 = LegislationUtil.USALegislationUser.OUTSIDE_USA;
    /** The screen's root view. */
    public View D;
    /** Handler for the screen's delayed work. */
    public final Handler L0 = new Handler(Looper.getMainLooper());
    /** Taps counted towards debug mode. */
    public int M0;
    /** Whether a tap count is running. */
    public boolean N0;

    /** Shows a settings row's choice with its current value. Nothing is shown here. */
    public void k(jf1 row, boolean value) {
    }

    /** Refreshes the screen after debug mode changed. */
    public void t() {
    }

    /** Refreshes the screen's settings. */
    public void v() {
    }

    /** Refreshes the screen's consent rows. */
    public void w() {
    }
}
