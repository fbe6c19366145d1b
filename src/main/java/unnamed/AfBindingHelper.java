/*
 * Static helpers for af.b that produce nothing: applyPair takes no action, and getMetadata and
 * getBytes always return null.
 */
package unnamed;

import com.applovin.impl.af;
import com.applovin.impl.e9;
import com.applovin.impl.ud;

public abstract class AfBindingHelper {
    public static void applyPair(af.b b, ud.b b2) {
    }

    public static e9 getMetadata(af.b b) {
        return null;
    }

    public static byte[] getBytes(af.b b) {
        return null;
    }
}
