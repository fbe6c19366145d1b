/*
 * When the two references differ, clears the previous y6 with b(null) and calls a(null) on the
 * replacement; either may be null, and identical references do nothing.
 */
package unnamed;

public abstract class ListenerSwapHelper {
    public static void swapListeners(com.applovin.impl.y6 replacement, com.applovin.impl.y6 previous) {
        if (replacement != previous) {
            if (previous != null) {
                previous.b(null);
            }
            if (replacement != null) {
                replacement.a((com.applovin.impl.z6.a_2) null);
            }
        }
    }
}
