/*
 * Applies one of 30 fixed branches, picked by classId, to a DynamicScheme input. Only branch 7
 * yields a non-null value. Every other branch either returns null after a null check on the scheme
 * or ends by throwing NullPointerException. andThen and compose use the default implementations in
 * Function$_CC, so chained functions get these same results.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeColorFunction implements Function {
    public final int classId;

    public SchemeColorFunction(int i) {
        this.classId = i;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.classId;
        // The cast runs before the switch, so a non-DynamicScheme input throws ClassCastException
        // in every branch, including 7, which never reads the scheme. A null input passes the
        // cast.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                // throw null raises NullPointerException, so classId 0 never returns. Branches 2,
                // 4, 6, 14, 16, 18, 20, 21, 23, 25 and 27 and the default branch behave the same
                // way without reading the scheme.
                throw null;
            case 1:
                // getClass serves only as a null check: a null scheme throws NullPointerException,
                // and any other scheme gets null back. Branches 3, 5, 8, 10, 12, 13, 15, 17, 19,
                // 22, 24, 26 and 28 follow the same pattern.
                dynamicScheme.getClass();
                return null;
            case 2:
                throw null;
            case 3:
                dynamicScheme.getClass();
                return null;
            case 4:
                throw null;
            case 5:
                dynamicScheme.getClass();
                return null;
            case 6:
                throw null;
            case 7:
                // Returns whatever MaterialDynamicColors.c gives, independent of the scheme passed
                // in.
                return MaterialDynamicColors.c();
            case 8:
                dynamicScheme.getClass();
                return null;
            case 9:
                dynamicScheme.getClass();
                // Performs the same null check as the null-returning branches, then throws
                // NullPointerException for any scheme. Branch 11 does the same.
                throw null;
            case 10:
                dynamicScheme.getClass();
                return null;
            case 11:
                dynamicScheme.getClass();
                throw null;
            case 12:
                dynamicScheme.getClass();
                return null;
            case 13:
                dynamicScheme.getClass();
                return null;
            case 14:
                throw null;
            case 15:
                dynamicScheme.getClass();
                return null;
            case 16:
                throw null;
            case 17:
                dynamicScheme.getClass();
                return null;
            case 18:
                throw null;
            case 19:
                dynamicScheme.getClass();
                return null;
            case 20:
                throw null;
            case 21:
                throw null;
            case 22:
                dynamicScheme.getClass();
                return null;
            case 23:
                throw null;
            case 24:
                dynamicScheme.getClass();
                return null;
            case 25:
                throw null;
            case 26:
                dynamicScheme.getClass();
                return null;
            case 27:
                throw null;
            case 28:
                dynamicScheme.getClass();
                return null;
            default:
                throw null;
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    /**
     * The MaterialDynamicColors parameter only selects this overload, and classId alone decides
     * behaviour.
     */
    public SchemeColorFunction(MaterialDynamicColors materialDynamicColors, int i) {
        this.classId = i;
    }
}
