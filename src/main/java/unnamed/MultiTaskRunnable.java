/*
 * Runnable that forwards up to three untyped arguments to one of nineteen methods chosen by the
 * opcode, with each branch casting first, second and third to the types that method takes. Opcodes
 * 1 through 17 each have their own branch, 0 calls c5.a, and any value outside 0 to 17 calls
 * z6.a_2.f with third as an Exception. A slot holding the wrong type for its opcode fails with
 * ClassCastException only when run executes, not at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.impl.e9;
import com.applovin.impl.fc;
import com.applovin.impl.fe;
import com.applovin.impl.fi;
import com.applovin.impl.fm;
import com.applovin.impl.jb;
import com.applovin.impl.lg;
import com.applovin.impl.qr;
import com.applovin.impl.wq;
import com.applovin.impl.yj;
import com.applovin.impl.zj;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;

import io.appmetrica.analytics.AppMetricaConfig;

import java.util.List;
import java.util.concurrent.Executor;

public final class MultiTaskRunnable implements Runnable {
    public final int opcode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments arrive as first, second, opcode, third, so callers must put the opcode in the
     * third position.
     */
    public MultiTaskRunnable(Object first, Object second, int opcode, Object third) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int op = this.opcode;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (op) {
            default: {
                // Opcodes 18 or -1, for example, reach this default branch.
                com.applovin.impl.z6.a_2.f((com.applovin.impl.z6.a_2)first, (com.applovin.impl.z6)second, (Exception)third);
                return;
            }
            case 17: {
                wq.a_2.f((wq.a_2)first, (e9)second, (com.applovin.impl.p5)third);
                return;
            }
            case 16: {
                qr.d((qr)first, (com.applovin.impl.sdk.network.e)second, (AppLovinPostbackListener)third);
                return;
            }
            case 15: {
                com.applovin.impl.q1.a_2.g((com.applovin.impl.q1.a_2)first, (e9)second, (com.applovin.impl.p5)third);
                return;
            }
            case 14: {
                com.applovin.impl.sdk.q.d((com.applovin.impl.sdk.q)first, (List)second, (InputEvent)third);
                return;
            }
            case 13: {
                // Case 13 is the only branch that calls an instance method on first, passing it
                // the context and the AppMetricaConfig.
                Context context = (Context)second;
                AppMetricaConfig config = (AppMetricaConfig)third;
                ((io.appmetrica.analytics.impl.p1)first).b(context, config);
                return;
            }
            case 12: {
                com.applovin.impl.m4.b((com.applovin.impl.m4)first, (com.applovin.impl.i4)second, (Activity)third);
                return;
            }
            case 11: {
                // Here second must be a Long or null, while third is passed on as a plain Object
                // with no cast.
                com.applovin.impl.sdk.m.b((com.applovin.impl.sdk.m)first, (Long)second, third);
                return;
            }
            case 10: {
                // Cases 9 and 10 both target lg but call different methods, with second as a
                // String and third a Runnable in case 9, and a View and a List in case 10.
                lg.d((lg)first, (View)second, (List)third);
                return;
            }
            case 9: {
                lg.g((lg)first, (String)second, (Runnable)third);
                return;
            }
            case 8: {
                jb.c((jb)first, (com.applovin.impl.sdk.ad.b)second, (Runnable)third);
                return;
            }
            case 7: {
                com.applovin.impl.h4.c((com.applovin.impl.h4)first, (Activity)second, (com.applovin.impl.h4.b)third);
                return;
            }
            case 6: {
                // Cases 4, 5 and 6 all call static methods of mediation.g with first as the
                // instance, and only case 4 takes an Activity where the others take a Runnable.
                com.applovin.impl.mediation.g.e((com.applovin.impl.mediation.g)first, (String)second, (Runnable)third);
                return;
            }
            case 5: {
                com.applovin.impl.mediation.g.c((com.applovin.impl.mediation.g)first, (fe)second, (Runnable)third);
                return;
            }
            case 4: {
                com.applovin.impl.mediation.g.u((com.applovin.impl.mediation.g)first, (fe)second, (Activity)third);
                return;
            }
            case 3: {
                fm.e((fm)first, (zj)second, (yj.a_2)third);
                return;
            }
            case 2: {
                fi.d((fi)first, (Executor)second, (fi.b)third);
                return;
            }
            case 1: {
                // In this branch first holds the listener, not an instance of the class whose
                // method runs.
                fc.l((MaxAdReviewListener)first, (String)second, (MaxAd)third);
                return;
            }
            case 0: 
        }
        com.applovin.impl.c5.a((com.applovin.impl.c5)first, (com.applovin.impl.sdk.ad.b)second, (CustomTabsSession)third);
    }
}
