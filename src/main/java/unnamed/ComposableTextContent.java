/*
 * Adapts a second stored composable call to Compose's (Composer, Int) restart shape. invoke passes
 * the captured title, subtitle, enabled flag and both callbacks to QI_.e on the given composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calldorado.ui.debug_dialog_items.adsdebug.compose.QI_;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableTextContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function1 onClick;
    public final Function1 onLongClick;

    public ComposableTextContent(String str, String str2, boolean z, Function1 function1, Function1 function12, int i) {
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.onClick = function1;
        this.onLongClick = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // 7 is binary 111, so the force bit and the two bits above it are always set. This holds
        // whatever int the constructor received, since that value is not kept.
        QI_.e(this.title, this.subtitle, this.enabled, this.onClick, this.onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
