/*
 * Runnable that passes one stored int to a target object whose type depends on the opcode, such as
 * a font callback, a side sheet or an ad placer. The constructor takes the value first, then the
 * opcode, then the target, which differs from the field order, so callers must keep that argument
 * order.
 */
package unnamed;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.impl.sb;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class IntDispatchRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final int value;

    public IntDispatchRunnable(int value, int opcode, Object target) {
        this.opcode = opcode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int op = this.opcode;
        Object target = this.target;
        int value = this.value;
        switch (op) {
            default: {
                sb.f((sb)target, value);
                return;
            }
            case 4: {
                com.applovin.impl.sdk.h.b((com.applovin.impl.sdk.h.a_2)target, value);
                return;
            }
            case 3: {
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2)target, value);
                return;
            }
            case 2: {
                SideSheetBehavior behavior = (SideSheetBehavior)target;
                // If the view obtained from r is null, the side sheet has no view to act on and
                // the runnable does nothing; otherwise B receives that view and the value, with
                // false as its last argument.
                View view = (View)behavior.r.get();
                if (view != null) {
                    behavior.B(view, value, false);
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                ((ResourcesCompat.FontCallback)target).b(value);
                return;
            }
            case 0: 
        }
        MaxAdPlacer.a((MaxAdPlacer)target, value);
    }
}
