/*
 * Adapts a Kotlin Function0 to Runnable so it can be posted to a handler or executor; every kind
 * ends by calling the callback once.
 */
package unnamed;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Function0Runnable implements Runnable
{
    public final int kind;
    public final Function0 callback;

    public Function0Runnable(int i, Function0 function0)
    {
        kind = i;
        callback = function0;
    }

    public final void run()
    {
        // Kinds 0, 2 and any other value invoke the callback directly; kind 1 first reads the
        // static AndroidViewHolder.q, which makes sure AndroidViewHolder is initialized before the
        // callback runs.
        switch (kind) {
        case 0:
        case 2:
        default:
            callback.invoke();
            return;

        case 1:
        {
            Function1 holderCallback = AndroidViewHolder.q;
            callback.invoke();
            return;
        }
        }
    }
}
