/*
 * Takes an a8 and a flag in handleAdEvent and returns without acting on either.
 */
package unnamed;

public abstract class AdEvents {
    public static void handleAdEvent(com.applovin.impl.a8 a8, boolean b) {
    }
}
