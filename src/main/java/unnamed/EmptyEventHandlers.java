/*
 * Holds a static method that accepts an lc and a long and does nothing with either.
 */
package unnamed;

import com.applovin.impl.lc;

public abstract class EmptyEventHandlers {
    public static void onEvent(lc target, long value) {
    }
}
