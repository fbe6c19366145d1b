// Stand-in for the Calldorado SDK: a phone-state helper, under its shortened name; only its
// callback is named by the project.
package com.calldorado.phone;

public final class inm {
    private inm() {
    }

    /** Told a phone-state value. */
    public interface QI_ {
        void a(int value);
    }
}
