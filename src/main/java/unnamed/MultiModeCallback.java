/*
 * Implements several callback interfaces in one class, and the constructor's mode decides which
 * factory or action some of its methods use. The Bundle overload of a builds an o2 through one of
 * several static factories. accept calls c, b or a on the listener it receives. The no-argument a
 * picks between the u8 and xc arrays. The Long, five-int and Uri overloads do not branch on mode.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.impl.u8;
import com.applovin.impl.ud;
import com.applovin.impl.uo;
import com.applovin.impl.ve;
import com.applovin.impl.wa;
import com.applovin.impl.xc;
import com.applovin.impl.xe;
import com.applovin.impl.xq;

import java.util.Map;

public final class MultiModeCallback implements com.applovin.impl.o2.a_2, com.applovin.impl.n8, com.applovin.impl.q4, wa.a_2, ve.a_2 {
    public final int mode;

    public MultiModeCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public com.applovin.impl.o2 a(Bundle bundle) {
        switch (mode) {
            case 0:
                return com.applovin.impl.u.b(bundle);
            case 1:
                return com.applovin.impl.u.a_2.b(bundle);
            case 3:
                return ud.b(bundle);
            case 4:
                return uo.c(bundle);
            case 11:
                return xq.b(bundle);
            // Mode 2, modes 5 to 10, modes above 11 and negative values all reach z7.c.
            default:
                return com.applovin.impl.z7.c(bundle);
        }
    }

    @Override
    public void accept(Object obj) {
        switch (mode) {
            case 5:
                ((com.applovin.impl.z6.a_2) obj).c();
                return;
            case 6:
                ((com.applovin.impl.z6.a_2) obj).b();
                return;
            // Every mode other than 5 and 6 calls a, including the modes the Bundle overload uses.
            default:
                ((com.applovin.impl.z6.a_2) obj).a();
                return;
        }
    }

    @Override
    public Object a(Object obj) {
        return xe.b((Long) obj);
    }

    @Override
    public boolean a(int i3, int i4, int i5, int i6, int i7) {
        return wa.c(i3, i4, i5, i6, i7);
    }

    @Override
    public com.applovin.impl.j8[] a() {
        switch (mode) {
            case 2:
                return u8.d();
            default:
                return xc.i();
        }
    }

    @Override
    public com.applovin.impl.j8[] a(Uri uri, Map map) {
        int mode = this.mode;
        // The resolver receives this instance itself, along with the Uri and map.
        return AdFormatResolver.resolve(this, uri, map);
    }
}
