/*
 * Defers a MaxAdViewAdListener notification: run passes flag, listener and ad to fc.C when kind is
 * 0 and to fc.u for any other kind.
 */
package unnamed;

import com.applovin.impl.fc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public final class AdViewListenerTask implements Runnable
{
    public final int kind;
    public final boolean flag;
    public final MaxAdViewAdListener listener;
    public final MaxAd ad;

    public AdViewListenerTask(boolean flag1, MaxAdViewAdListener maxadviewadlistener, MaxAd maxad, int i)
    {
        kind = i;
        flag = flag1;
        listener = maxadviewadlistener;
        ad = maxad;
    }

    public final void run()
    {
        switch (kind) {
        case 0:
            fc.C(flag, listener, ad);
            return;

        default:
            fc.u(flag, listener, ad);
            return;
        }
    }
}
