/*
 * Function object that takes a LocationManager and returns the result of a static method on r,
 * which receives the stored r instance and the manager; kind selects which method.
 */
package unnamed;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.r;

public final class LocationProviderFunction implements FunctionWithThrowable
{

    public final int kind;
    public final r location;

    public LocationProviderFunction(r source, int i)
    {
        kind = i;
        location = source;
    }

    /**
     * The argument must be a LocationManager or the cast throws; kind 0 calls r.b, and every other
     * kind calls r.a.
     */
    public final Object apply(Object obj)
    {
        switch (kind) {

        default:
            return r.a(location, (LocationManager)obj);
        
        case 0:
            return r.b(location, (LocationManager)obj);
        }
    }
}
