// Stand-in for the Calldorado SDK: its app helper. Only its icon callback is named by the project,
// which calls none of its members.
package com.calldorado.util;

public final class AppUtils {
    private AppUtils() {
    }

    /** Told when an app icon has been loaded. */
    public interface IconLoadedAsyncCallback {
    }
}
