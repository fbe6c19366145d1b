/*
 * Callback for the r.b interface that, once an activity is supplied, passes it with the stored z,
 * kb and j objects to b0. Kind 0 casts it to the ad-unit detail activity and calls b0.c. Any other
 * kind casts it to the waterfall segments activity and calls b0.b, so a mismatched activity fails
 * with ClassCastException.
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.kb;
import com.applovin.impl.r;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class DebuggerActivityCallback2 implements r.b {
    public final int kind;
    public final com.applovin.impl.z manager;
    public final kb adUnit;
    public final com.applovin.impl.sdk.j sdk;

    public DebuggerActivityCallback2(com.applovin.impl.z m, kb adUnit, com.applovin.impl.sdk.j sdk, int t) {
        this.kind = t;
        this.manager = m;
        this.adUnit = adUnit;
        this.sdk = sdk;
    }

    @Override
    public final void a(Activity activity) {
        switch (kind) {
            case 0:
                com.applovin.impl.b0.c(manager, adUnit, sdk, (MaxDebuggerAdUnitDetailActivity) activity);
                break;
            default:
                com.applovin.impl.b0.b(manager, adUnit, sdk, (MaxDebuggerWaterfallSegmentsActivity) activity);
                break;
        }
    }
}
