/*
 * Choreographer frame callback whose doFrame touches three coroutine dispatcher statics before it
 * ends.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class MainFrameCallback
    implements Choreographer.FrameCallback
{

    public MainFrameCallback()
    {
    }

    public final void doFrame(long l)
    {
        // Reading these static fields makes the JVM initialize HandlerDispatcherKt, Dispatchers
        // and MainDispatcherLoader if they are not yet initialized; the frame time l is not used.
        int handlerDispatcherState = HandlerDispatcherKt.a;
        DefaultScheduler defaultDispatcher = Dispatchers.a;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.a;
        // Always fails with a NullPointerException.
        throw null;
    }
}
