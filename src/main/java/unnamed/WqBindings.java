/*
 * bindAdEvent takes a wq and an e9 and returns without acting on them.
 */
package unnamed;

import com.applovin.impl.e9;
import com.applovin.impl.wq;

public abstract class WqBindings {
    public static void bindAdEvent(wq wq, e9 e9) {
    }
}
