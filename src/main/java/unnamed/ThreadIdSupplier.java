/*
 * Function0 that, when invoked, returns the telephony thread id for one address by calling
 * TelephonyCompat.getOrCreateThreadId with the view model's context.
 */
package unnamed;

import com.soltetix.sms.text.app.feature.compose.ComposeViewModel;
import com.soltetix.sms.text.common.compat.TelephonyCompat;

import kotlin.jvm.functions.Function0;

public final class ThreadIdSupplier implements Function0 {
    public final int kind;
    public final String address;
    public final ComposeViewModel model;

    public ThreadIdSupplier(ComposeViewModel model, String address, int kind) {
        this.kind = kind;
        this.model = model;
        this.address = address;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the result does not depend on kind.
        switch(this.kind) {
            case 0:
                return TelephonyCompat.INSTANCE.getOrCreateThreadId(this.model.context, this.address);
            default:
                return TelephonyCompat.INSTANCE.getOrCreateThreadId(this.model.context, this.address);
        }
    }
}
