// Stand-in for the Calldorado SDK: its install and campaign configuration group.
package com.calldorado.configs;

public final class Ghu {
    /** The Google Play install referrer: none known offline. */
    public String n0 = "";

    Ghu() {
    }

    /** Whether the SDK's screens use the host app's own colours: not set on a fresh install. */
    public boolean k() {
        return false;
    }
}
