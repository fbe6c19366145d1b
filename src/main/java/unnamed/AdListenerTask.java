/*
 * Defers one of four MaxAdListener notifications: run passes the same flag, listener and ad to the
 * fc method chosen by kind.
 */
package unnamed;

import com.applovin.impl.fc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdListenerTask implements Runnable
{
    public final int kind;
    public final boolean flag;
    public final MaxAdListener listener;
    public final MaxAd ad;

    /**
     * The kind comes last in the argument list; values above 2 all reach the default branch.
     */
    public AdListenerTask(boolean flag1, MaxAdListener maxadlistener, MaxAd maxad, int i)
    {
        kind = i;
        flag = flag1;
        listener = maxadlistener;
        ad = maxad;
    }

    public final void run()
    {
        // Kind 0 calls fc.i, 1 calls fc.x, 2 calls fc.q, and anything else calls fc.D.
        switch (kind) {
        case 0:
            fc.i(flag, listener, ad);
            return;

        case 1:
            fc.x(flag, listener, ad);
            return;

        case 2:
            fc.q(flag, listener, ad);
            return;

        default:
            fc.D(flag, listener, ad);
            break;
        }
    }
}
