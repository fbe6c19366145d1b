/*
 * Stands in for many small callbacks in one class. Depending on the type code fixed at
 * construction, an instance acts as a Bundle-to-o2 factory, a Function over tl or Activity, an n8
 * source of j8 arrays, or a gc listener action. Every method that switches reads the same final
 * type field, so a code has meaning only for the method its caller uses, and codes a switch does
 * not match go to that switch's default branch.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.applovin.impl.cl;
import com.applovin.impl.co;
import com.applovin.impl.cp;
import com.applovin.impl.e9;
import com.applovin.impl.fe;
import com.applovin.impl.fh;
import com.applovin.impl.fo;
import com.applovin.impl.gc;
import com.applovin.impl.gg;
import com.applovin.impl.ii;
import com.applovin.impl.qh;
import com.applovin.impl.tl;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.cn;

import java.util.Map;

public final class MultiDispatchAdapter implements  Function,  gc.a_2,  com.applovin.impl.o2.a_2,  FunctionWithThrowable,  com.applovin.impl.n8 {
    public final int type;

    public MultiDispatchAdapter(int i) {
        this.type = i;
    }

    @Override // com.applovin.impl.o2.a_2
    public com.applovin.impl.o2 a(Bundle bundle) {
        // Codes 10, 12, 15, 22, 23 and 24 have their own factories; any other code, including one
        // meant for apply, builds through fo.d.b.
        switch (this.type) {
            case 22:
                return fh.d(bundle);
            case 23:
                return fo.b(bundle);
            case 24:
                return fo.b.b(bundle);
            case 10:
                return cl.d(bundle);
            case 12:
                return co.d(bundle);
            case 15:
                return e9.b(bundle);
            default:
                return fo.d.b(bundle);
        }
    }

    @Override // Function
    public Object apply(Object obj) {
        // Codes 0 to 8, 11 and 16 to 20 have their own targets. Only 11 casts the input to
        // Activity and all others cast it to tl; code 9 and any unlisted code reach fe.x.
        switch (this.type) {
            case 0:
                return com.applovin.impl.sdk.ad.b.G((tl) obj);
            case 1:
                return com.applovin.impl.sdk.ad.b.x((tl) obj);
            case 11:
                return cn.b((Activity) obj);
            case 16:
                return fe.y((tl) obj);
            case 17:
                return fe.z((tl) obj);
            case 18:
                return fe.t((tl) obj);
            case 19:
                return fe.u((tl) obj);
            case 2:
                return com.applovin.impl.sdk.ad.b.I((tl) obj);
            case 3:
                return com.applovin.impl.sdk.ad.b.y((tl) obj);
            case 4:
                return com.applovin.impl.sdk.ad.b.R((tl) obj);
            case 5:
                return com.applovin.impl.sdk.ad.b.P((tl) obj);
            case 6:
                return com.applovin.impl.sdk.ad.b.N((tl) obj);
            case 7:
                return com.applovin.impl.sdk.ad.b.O((tl) obj);
            case 8:
                return com.applovin.impl.sdk.ad.b.B((tl) obj);
            case 20:
                return fe.v((tl) obj);
            default:
                return fe.x((tl) obj);
        }
    }

    @Override // com.applovin.impl.gc.a_2
    public void a(Object obj) {
        ((qh.c) obj).b();
    }

    @Override //  com.applovin.impl.n8
    public com.applovin.impl.j8[] a() {
        // Codes 13, 14, 26, 27 and 28 pick their own array source; every other code returns
        // ii.c().
        switch (this.type) {
            case 13:
                return cp.e();
            case 14:
                return com.applovin.impl.d9.e();
            case 26:
                return gg.c();
            case 27:
                return com.applovin.impl.i.c();
            case 28:
                return com.applovin.impl.i9.e();
            default:
                return ii.c();
        }
    }

    @Override // com.applovin.impl.n8
    public com.applovin.impl.j8[] a(Uri uri, Map map) {
        int type = this.type;
        // Passes this instance along with the uri and map, so AdFormatResolver.a receives the same
        // object whose type code was set at construction.
        return AdFormatResolver.a(this, uri, map);
    }
}
