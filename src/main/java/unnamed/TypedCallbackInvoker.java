/*
 * Zero-argument Kotlin function that calls the stored one-argument callback with the static value
 * a of a type chosen by kind, then returns Unit.
 */
package unnamed;

import com.calldorado.ui.debug_dialog_items.adsdebug.sGR;

public final class TypedCallbackInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public TypedCallbackInvoker(kotlin.jvm.functions.Function1 callback, int t) {
        this.kind = t;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 pick sGR.CyB and sGR.th_, and every other value picks sGR.inm. The
        // callback's own return value is dropped.
        switch (kind) {
            case 0:
                sGR.CyB entry = sGR.CyB.a;
                callback.invoke(entry);
                return kotlin.Unit.INSTANCE;
            case 1:
                sGR.th_ entry2 = sGR.th_.a;
                callback.invoke(entry2);
                return kotlin.Unit.INSTANCE;
            default:
                sGR.inm entry3 = sGR.inm.a;
                callback.invoke(entry3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
