/*
 * Adapts a stored composable call to the (Composer, Int) function shape that Compose uses to
 * restart a scope. invoke passes the captured title, item, list and callback to QI_.c on the
 * supplied composer. The Int argument is unboxed, but the captured changed mask is what gets
 * passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calldorado.ui.debug_dialog_items.adsdebug.compose.QI_;
import com.calldorado.ui.debug_dialog_items.adsdebug.scD;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableItemContent implements Function2 {
    public final String title;
    public final scD item;
    public final List items;
    public final Function1 onSelect;
    public final int changed;

    public ComposableItemContent(String str, scD item, List list, Function1 function1, int i) {
        this.title = str;
        this.item = item;
        this.items = list;
        this.onSelect = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the changed mask, Compose's force flag.
        // updateChangedFlags then adjusts the mask for the restarted call, so the content runs
        // rather than being skipped.
        QI_.c(this.title, this.item, this.items, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
