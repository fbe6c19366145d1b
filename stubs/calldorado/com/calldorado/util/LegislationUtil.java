// Stand-in for the Calldorado SDK: its US privacy-legislation lookup. Without the SDK's location
// data the user counts as outside the USA, and no state is chosen.
package com.calldorado.util;

import android.content.Context;

public final class LegislationUtil {
    private LegislationUtil() {
    }

    /** Where the user is, for the US legislation screens: outside the USA here. */
    public static USALegislationUser a(Context context) {
        return USALegislationUser.OUTSIDE_USA;
    }

    public enum USALegislationUser {
        OUTSIDE_USA
    }

    /** US states by their privacy legislation; b is the state's name (here the constant's name). */
    public enum UsaStates {
        NON_LEGISLATION_STATE;

        public final String b = name();
    }
}
