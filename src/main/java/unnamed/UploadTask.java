/*
 * One scheduled upload attempt for a transport context. run first executes a GuardedAction on the
 * event store under the uploader's SynchronizationGuard, then checks whether the device has a
 * connected network. If so it calls the uploader's a with the context and attempt count; if not it
 * runs an UploadRetryTask under the guard. A SynchronizationException instead hands the context to
 * the uploader's d with the count raised by one.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import j$.util.Objects;

public final class UploadTask
    implements Runnable
{

    public final Uploader uploader;
    public final TransportContext context;
    /**
     * Attempt count passed on unchanged when uploading or retrying, or raised by one when
     * rescheduling; for example 2 becomes 3 after a SynchronizationException.
     */
    public final int attempts;
    /**
     * Run exactly once at the end of run, whichever branch was taken.
     */
    public final Runnable callback;

    public UploadTask(Uploader uploader1, TransportContext transportcontext, int i, Runnable runnable)
    {
        uploader = uploader1;
        context = transportcontext;
        attempts = i;
        callback = runnable;
    }

    public final void run()
    {
        TransportContext transportcontext = context;
        int i = attempts;
        Runnable runnable = callback;
        Uploader uploader1 = uploader;
        SynchronizationGuard synchronizationguard = uploader1.f;
        try
        {
            EventStore eventstore = uploader1.c;
            // A null event store throws NullPointerException here; that exception is not caught by
            // the SynchronizationException handler, but the finally block still runs the callback.
            Objects.requireNonNull(eventstore);
            synchronizationguard.a(new GuardedAction(eventstore, 27));
            // getActiveNetworkInfo returns null when no network is active, so both a missing
            // network and a network that is not connected lead to the retry branch.
            NetworkInfo networkinfo = ((ConnectivityManager)uploader1.a.getSystemService("connectivity")).getActiveNetworkInfo();
            if(networkinfo != null && networkinfo.isConnected())
            {
                uploader1.a(transportcontext, i);
                return;
            }
            synchronizationguard.a(new UploadRetryTask(i, uploader1, transportcontext));
        }
        catch(SynchronizationException e)
        {
            // Reschedule with the next attempt number.
            uploader1.d.a(transportcontext, i + 1);
        }
        finally
        {
            // Runs after the early return, after the retry branch and after a caught or uncaught
            // exception, so the caller's completion callback is never skipped.
            runnable.run();
        }
    }
}
