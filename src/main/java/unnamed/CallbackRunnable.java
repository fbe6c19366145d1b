/*
 * Packs a deferred two-argument call into a Runnable. classId picks which static method run calls,
 * target is passed as its first argument and argument as its second, each cast to the type that
 * method takes. Every branch except 14 hands off to static methods in AppLovin SDK classes; branch
 * 14 delivers an Address to a callback instead. Casts happen only inside run, so a target or
 * argument of the wrong type raises ClassCastException when the task executes, not when it is
 * built.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.location.Address;
import android.view.View;
import android.webkit.WebView;

import com.applovin.impl.br;
import com.applovin.impl.eg;
import com.applovin.impl.fc;
import com.applovin.impl.fi;
import com.applovin.impl.he;
import com.applovin.impl.lg;
import com.applovin.impl.pb;
import com.applovin.impl.qe;
import com.applovin.impl.qr;
import com.applovin.impl.rk;
import com.applovin.impl.sb;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.calldorado.ui.aftercall.card_list.jf1;

import java.lang.ref.WeakReference;
import java.util.List;

public final class CallbackRunnable implements Runnable {
    /**
     * Fixed at construction; it decides which branch of run executes.
     */
    public final int classId;
    /**
     * Typed as Object so one class can carry any of the thirty target and argument pairs.
     */
    public final Object target;
    public final Object argument;

    public CallbackRunnable(int i, Object obj, Object obj2) {
        this.classId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                // The argument stays wrapped in its WeakReference, so this runnable does not keep
                // the referent strongly reachable.
                br.a((br) this.target, (WeakReference) this.argument);
                return;
            case 1:
                com.applovin.impl.mediation.c.a((com.applovin.impl.mediation.c) this.target, (he) this.argument);
                return;
            case 2:
                eg.a((eg) this.target, (eg.c) this.argument);
                return;
            case 3:
                // Cases 3 to 8 all go through static methods of fc and differ only in the listener
                // and value types passed.
                fc.F(((pb) this.target), ((String) this.argument));
                return;
            case 4:
                fc.t(((AppLovinNativeAdLoadListener) this.target), ((AppLovinError) this.argument));
                return;
            case 5:
                fc.j(((AppLovinPostbackListener) this.target), ((String) this.argument));
                return;
            case 6:
                fc.c(((AppLovinNativeAdEventListener) this.target), ((AppLovinNativeAd) this.argument));
                return;
            case 7:
                fc.L(((AppLovinAdClickListener) this.target), ((AppLovinAd) this.argument));
                return;
            case 8:
                fc.A(((AppLovinAdVideoPlaybackListener) this.target), ((AppLovinAd) this.argument));
                return;
            case 9:
                fi.c((fi) this.target, (fi.b) this.argument);
                return;
            case 10:
                com.applovin.impl.mediation.g.r((com.applovin.impl.mediation.g) this.target, (Runnable) this.argument);
                return;
            case 11:
                com.applovin.impl.h4.e((com.applovin.impl.h4) this.target, (Activity) this.argument);
                return;
            case 12:
                com.applovin.impl.sdk.j.k((com.applovin.impl.sdk.j) this.target,
                        (AppLovinSdkInitializationConfiguration) this.argument);
                return;
            case 13:
                com.applovin.impl.j2.j((com.applovin.impl.j2) this.target, (View) this.argument);
                return;
            case 14: {
                // A null callback means the result is dropped. The list must hold at least one
                // Address, because index 0 is read without a size check. Only that first Address
                // is passed on, with null as the second argument.
                jf1.scD callback = (jf1.scD) this.target;
                if (callback != null) {
                    callback.e((Address) ((List) this.argument).get(0), null);
                }
                return;
            }
            case 15:
                com.applovin.impl.sdk.k.a((com.applovin.impl.sdk.k) this.target, (AppLovinBidTokenCollectionListener) this.argument);
                return;
            case 16:
                lg.a((lg) this.target, (String) this.argument);
                return;
            case 17:
                lg.b((lg) this.target, (WebView) this.argument);
                return;
            case 18:
                com.applovin.impl.sdk.m.a((com.applovin.impl.sdk.m) this.target, (Long) this.argument);
                return;
            case 19:
                com.applovin.impl.o9.c((com.applovin.impl.o9) this.target, (String) this.argument);
                return;
            case 20:
                // Cases 20 to 22 share one target type and differ only in the argument passed: a
                // List, a String or a GetTopicsRequest.
                com.applovin.impl.sdk.q.e((com.applovin.impl.sdk.q) this.target, (List) this.argument);
                return;
            case 21:
                com.applovin.impl.sdk.q.c((com.applovin.impl.sdk.q) this.target, (String) this.argument);
                return;
            case 22:
                com.applovin.impl.sdk.q.a((com.applovin.impl.sdk.q) this.target, (GetTopicsRequest) this.argument);
                return;
            case 23:
                com.applovin.impl.q1.a_2.h((com.applovin.impl.q1.a_2) this.target, (String) this.argument);
                return;
            case 24:
                qe.b((qe) this.target, (Context) this.argument);
                return;
            case 25:
                qr.e((qr) this.target, (String) this.argument);
                return;
            case 26:
                qr.c((qr) this.target, (WebView) this.argument);
                return;
            case 27:
                rk.b((rk) this.target, (SurfaceTexture) this.argument);
                return;
            case 28:
                sb.e((sb) this.target, (AppLovinAd) this.argument);
                return;
            // Covers classId 29 and any value not listed above, including negative ones.
            default:
                sb.g((sb) this.target, (Context) this.argument);
                return;
        }
    }
}
