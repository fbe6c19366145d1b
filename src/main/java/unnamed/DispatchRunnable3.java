/*
 * Defers a single call to one of ten static handlers from two libraries, chosen by mode, and casts
 * target and argument to the types that handler takes. The general constructor accepts any mode
 * and any objects. A caller must pair them with the matching types, or run fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.wm;
import com.applovin.impl.wq;
import com.applovin.impl.xm;
import com.applovin.impl.xq;
import com.applovin.impl.yp;

import io.appmetrica.analytics.impl.Dg;
import io.appmetrica.analytics.impl.sg;
import io.appmetrica.analytics.impl.tg;

public final class DispatchRunnable3 implements Runnable {

    /**
     * Fixes mode 2 and stores the throwable in target and the Dg in argument. Case 2 casts them
     * back in that same arrangement.
     */
    public DispatchRunnable3(Dg errorRepresentation, Throwable throwable) {
        this.mode = 2;
        this.argument = errorRepresentation;
        this.target = throwable;
    }

    public DispatchRunnable3(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                sg.a(((tg) this.target), ((Dg) this.argument));
                return;
            }
            case 1: {
                com.applovin.impl.t9.F(((com.applovin.impl.t9) this.target), ((String) this.argument));
                return;
            }
            case 2: {
                tg.b(((Dg) this.argument), ((Throwable) this.target));
                return;
            }
            case 3: {
                com.applovin.impl.u9.J(((com.applovin.impl.u9) this.target), ((String) this.argument));
                return;
            }
            case 4: {
                wm.m(((wm) this.target), ((MaxErrorImpl) this.argument));
                return;
            }
            case 5: {
                wq.a_2.h(((wq.a_2) this.target), ((xq) this.argument));
                return;
            }
            case 6: {
                wq.a_2.a(((wq.a_2) this.target), ((Exception) this.argument));
                return;
            }
            case 7: {
                wq.a_2.g(((wq.a_2) this.target), ((String) this.argument));
                return;
            }
            case 8: {
                xm.e(((xm) this.target), ((MaxErrorImpl) this.argument));
                return;
            }
            // Any mode of 9 or above, or below 0, ends here and needs a Context target and a
            // String argument.
            default: {
                yp.c(((Context) this.target), ((String) this.argument));
            }
        }
    }

    public final int mode;
    public final Object target;
    /**
     * Second value for the handler. Its type depends on mode; for example, it is a String in modes
     * 1, 3, 7 and 9 upward.
     */
    public final Object argument;
}
