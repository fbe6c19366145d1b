/*
 * Receives an Activity through r.b's method a and passes it, with the stored z and j instances, to
 * a static method of c0 chosen by the opcode. Opcode 0 casts the activity to
 * MaxDebuggerAdUnitDetailActivity and calls c0.b, and any other opcode casts it to
 * MaxDebuggerAdUnitWaterfallsListActivity and calls c0.c, so a mismatched activity throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.r;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class DebuggerActivityCallback implements r.b {
    public final int opcode;
    public final com.applovin.impl.z adUnitOwner;
    public final com.applovin.impl.sdk.j sdk;

    public DebuggerActivityCallback(com.applovin.impl.z adUnitOwner, com.applovin.impl.sdk.j sdk, int opcode) {
        this.opcode = opcode;
        this.adUnitOwner = adUnitOwner;
        this.sdk = sdk;
    }

    @Override
    public final void a(Activity activity) {
        int op = this.opcode;
        com.applovin.impl.z adUnitOwner = this.adUnitOwner;
        com.applovin.impl.sdk.j sdk = this.sdk;
        switch (op) {
            default: {
                com.applovin.impl.c0.c(adUnitOwner, sdk, (MaxDebuggerAdUnitWaterfallsListActivity)activity);
                return;
            }
            case 0: 
        }
        com.applovin.impl.c0.b(adUnitOwner, sdk, (MaxDebuggerAdUnitDetailActivity)activity);
    }
}
