/*
 * Lets a coroutine handle cancel a Runnable posted through a HandlerContext: dispose removes that
 * Runnable from the handler in the context's d field.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerCallbackDisposable implements DisposableHandle
{
    public final HandlerContext context;
    public final Runnable callback;

    public HandlerCallbackDisposable(HandlerContext handlercontext, Runnable runnable)
    {
        context = handlercontext;
        callback = runnable;
    }

    public final void dispose()
    {
        // Removing a Runnable that already ran or is not queued has no effect, so dispose may be
        // called after the callback has fired.
        context.d.removeCallbacks(callback);
    }
}
