/*
 * Function whose kind selects one operation for apply. Kinds 0 and 1 finish a Guava ImmutableSet
 * or ImmutableList builder and act as the finisher of a collector whose accumulator is
 * CollectorAccumulator. Every other kind takes a DynamicScheme and either returns null or throws.
 * Which of the two happens depends only on the kind, never on the scheme's contents.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicSchemeFunction implements Function {
    public final int kind;

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        // andThen and compose ignore kind and use the interface's default composition, so they
        // behave the same for every kind.
        switch (this.kind) {
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        switch (this.kind) {
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }

    public DynamicSchemeFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Kind 0 expects the builder filled by CollectorAccumulator(0), and kind 1 expects the one
        // filled by CollectorAccumulator(2). For example, pairing CollectorAccumulator(2) with
        // DynamicSchemeFunction(1) collects elements into an ImmutableList.
        switch (this.kind) {
            case 0:
                return ((ImmutableSet.Builder) obj).build();
            case 1:
                return ((ImmutableList.Builder) obj).build();
            // Kinds 2, 3, 5, 7, 9, 11, 13, 15, 18, 21, 23, 25, 26 and 28 return null. In them the
            // getClass call makes a null argument throw NullPointerException instead, and an
            // argument that is not a DynamicScheme throws ClassCastException at the cast.
            case 2:
                ((DynamicScheme) obj).getClass();
                return null;
            case 3:
                ((DynamicScheme) obj).getClass();
                return null;
            case 4:
                ((DynamicScheme) obj).getClass();
                // Throwing null raises NullPointerException. Kinds 4, 6, 8, 10, 12, 14, 16, 17,
                // 19, 20, 22, 24 and 27 end this way, as does every kind the switch does not list.
                throw null;
            case 5:
                ((DynamicScheme) obj).getClass();
                return null;
            case 6:
                ((DynamicScheme) obj).getClass();
                throw null;
            case 7:
                ((DynamicScheme) obj).getClass();
                return null;
            case 8:
                {
                    // In this and the other cast-only branches the argument is not null-checked,
                    // so a null argument passes the cast and the NullPointerException comes from
                    // the throw itself.
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
            case 9:
                ((DynamicScheme) obj).getClass();
                return null;
            case 10:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
            case 11:
                ((DynamicScheme) obj).getClass();
                return null;
            case 12:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
            case 13:
                ((DynamicScheme) obj).getClass();
                return null;
            case 14:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
            case 15:
                ((DynamicScheme) obj).getClass();
                return null;
            case 16:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
            case 17:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
            case 18:
                ((DynamicScheme) obj).getClass();
                return null;
            case 19:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
            case 20:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
            case 21:
                ((DynamicScheme) obj).getClass();
                return null;
            case 22:
                ((DynamicScheme) obj).getClass();
                throw null;
            case 23:
                ((DynamicScheme) obj).getClass();
                return null;
            case 24:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
            case 25:
                ((DynamicScheme) obj).getClass();
                return null;
            case 26:
                ((DynamicScheme) obj).getClass();
                return null;
            case 27:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
            case 28:
                ((DynamicScheme) obj).getClass();
                return null;
            // Default catches every kind above 28 and every negative kind, so those kinds throw as
            // well.
            default:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
        }
    }
}
