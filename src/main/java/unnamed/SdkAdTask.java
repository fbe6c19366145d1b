/*
 * Defers one sdk.l call for an ad.b and a Context. Index 0 calls l.b, and any other index calls
 * l.a, each with the same three arguments.
 */
package unnamed;

import android.content.Context;

public final class SdkAdTask implements Runnable {
    public final com.applovin.impl.sdk.l sdk;
    public final com.applovin.impl.sdk.ad.b adUnit;
    public final Context context;
    /**
     * Only 0 is told apart from the rest.
     */
    public final int index;

    public SdkAdTask(final com.applovin.impl.sdk.l sdk, final com.applovin.impl.sdk.ad.b adUnit, Context context, int index) {
        this.index = index;
        this.sdk = sdk;
        this.adUnit = adUnit;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.index) {
            default: {
                com.applovin.impl.sdk.l.a(this.sdk, this.adUnit, this.context);
                break;
            }
            case 0: {
                com.applovin.impl.sdk.l.b(this.sdk, this.adUnit, this.context);
                break;
            }
        }
    }
}
