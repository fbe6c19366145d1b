// Stand-in for the Calldorado SDK: a card of its after-call card list, under its shortened name;
// only its address callback is named by the project.
package com.calldorado.ui.aftercall.card_list;

import android.location.Address;

public final class jf1 {
    private jf1() {
    }

    /** Told an address looked up for the card, with a second value the callers pass as null. */
    public interface scD {
        void e(Address address, Object extra);
    }
}
