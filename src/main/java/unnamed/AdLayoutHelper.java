/*
 * Holder for an ad resize hook whose body is empty, so calls have no effect.
 */
package unnamed;

import com.applovin.impl.qi;

public abstract class AdLayoutHelper
{
    // Intentionally does nothing.
    public static void resize(qi resizeinfo, float scalePixel, float aspectRatio)
    {
    }
}
