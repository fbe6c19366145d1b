/*
 * All three static methods take a g8 and have empty bodies, so calling them has no effect.
 */
package unnamed;

public abstract class FlagHelper {
    public static void setEnabled(com.applovin.impl.g8 target, boolean enabled) {
    }

    public static void reset(com.applovin.impl.g8 target) {
    }

    public static void release(com.applovin.impl.g8 target) {
    }
}
