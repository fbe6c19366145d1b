/*
 * Closeable that tells a retained lifecycle's listeners it has been cleared, and only on the main
 * thread.
 */
package unnamed;

import android.os.Looper;

import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.io.Closeable;
import java.util.HashSet;

public final class RetainedLifecycleCloser
    implements Closeable
{

    public final RetainedLifecycleImpl lifecycle;

    public RetainedLifecycleCloser(RetainedLifecycleImpl retainedlifecycleimpl)
    {
        lifecycle = retainedlifecycleimpl;
    }

    /**
     * The main thread is looked up once from the main Looper and cached in ThreadUtil.a. A call
     * from any other thread throws IllegalStateException before any listener runs.
     */
    public final void close()
    {
        RetainedLifecycleImpl retainedlifecycleimpl = lifecycle;
        if(ThreadUtil.a == null)
            ThreadUtil.a = Looper.getMainLooper().getThread();
        if(Thread.currentThread() != ThreadUtil.a)
            throw new IllegalStateException("Must be called on the Main thread.");
        // Calls a() on each listener in the HashSet, in no set order. A listener that adds to or
        // removes from the set during this loop makes the iterator throw
        // ConcurrentModificationException.
        for(RetainedLifecycle.OnClearedListener onclearedlistener : (HashSet<RetainedLifecycle.OnClearedListener>)retainedlifecycleimpl.a)
        {
            onclearedlistener.a();
        }

    }
}
