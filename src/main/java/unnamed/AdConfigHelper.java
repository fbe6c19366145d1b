/*
 * Returns fixed values for any ae: isEnabled is always true and getConfig is always null.
 */
package unnamed;

import com.applovin.impl.ae;
import com.applovin.impl.fo;

public abstract class AdConfigHelper {
    public static boolean isEnabled(ae ae) {
        return true;
    }

    public static fo getConfig(ae ae) {
        return null;
    }
}
