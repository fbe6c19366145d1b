/*
 * Wraps one of four ad or location callbacks as a Runnable so it can be posted and run later. The
 * int kind picks the static method that run calls; target and argument are stored untyped and cast
 * only in run.
 */
package unnamed;

import com.applovin.impl.fc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;

import io.appmetrica.analytics.impl.lc;
import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver;

public final class AdEventRunnable implements Runnable
{
    public final int kind;
    public final boolean flag;
    public final Object target;
    public final Object argument;

    /**
     * General constructor: the caller must pass target and argument of the types that run casts
     * for the given kind, or run throws ClassCastException.
     */
    public AdEventRunnable(int kind, Object target, Object argument, boolean flag)
    {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.argument = argument;
    }

    public final void run()
    {
        // Kind 0 calls fc.z with a revenue listener and ad, kind 1 calls fc.k with a request
        // listener and String, kind 2 calls lc.a, and any other value, including 3, calls x1.a.
        switch (kind) {
            default:
                com.applovin.impl.x1.a((com.applovin.impl.x1)target, flag, (Runnable)argument);
                return;

            case 2:
                lc.a((lc)target, (LocationControllerObserver)argument, flag);
                return;

            case 1:
                fc.k(flag, (MaxAdRequestListener)target, (String)argument);
                return;

            case 0:
                fc.z(flag, (MaxAdRevenueListener)target, (MaxAd)argument);
                break;
        }
    }

    /**
     * Typed constructor that fixes kind to 2, so run takes the lc path; flag is passed last.
     */
    public AdEventRunnable(lc controller, LocationControllerObserver locationobserver, boolean flag1)
    {
        super();
        kind = 2;
        target = controller;
        argument = locationobserver;
        flag = flag1;
    }

    /**
     * Typed constructor that fixes kind to 3, which falls to run's default branch.
     */
    public AdEventRunnable(com.applovin.impl.x1 handler, boolean flag1, Runnable runnable)
    {
        super();
        kind = 3;
        target = handler;
        flag = flag1;
        argument = runnable;
    }
}
