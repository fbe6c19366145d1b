// Stand-in for the Calldorado SDK: its dialog for picking a US state under privacy legislation,
// under its shortened name. With no legislation data here, the only state is the non-legislation
// one.
package com.calldorado.ui.settings.fragments;

import androidx.fragment.app.DialogFragment;

import com.calldorado.util.LegislationUtil;

public final class QI_ extends DialogFragment {
    /** The picked state. */
    public LegislationUtil.UsaStates f = LegislationUtil.UsaStates.NON_LEGISLATION_STATE;
    /** Whether the pick has been reported. */
    public boolean g;

    public QI_(LegislationUtil.USALegislationUser user) {
    }

    /** Closes the dialog for a state without privacy legislation. */
    public void n() {
        dismiss();
    }
}
