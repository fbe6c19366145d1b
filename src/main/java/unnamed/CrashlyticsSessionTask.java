/*
 * Serves two unrelated callback roles through one set of Object fields, whose meaning depends on
 * the constructor used. Built from an Uploader, events and a TransportContext, it is a
 * synchronized critical section that calls h0 and then L0 on the uploader's EventStore. Built from
 * two strings, a timestamp and StaticSessionData, it is a deferred handler that passes those four
 * values and the provider to CrashlyticsNativeComponentDeferredProxy.a. Invoking the other role's
 * method throws ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CrashlyticsSessionTask implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {
    public final Object uploader;
    public final Object events;
    public final Object transportContext;
    public final long timestamp;

    public CrashlyticsSessionTask(Uploader uploader, Iterable events, TransportContext transportContext, long timestamp) {
        this.uploader = uploader;
        this.events = events;
        this.transportContext = transportContext;
        this.timestamp = timestamp;
    }


    public CrashlyticsSessionTask(String uploader, String events, long timestamp, StaticSessionData transportContext) {
        this.uploader = uploader;
        this.events = events;
        this.timestamp = timestamp;
        this.transportContext = transportContext;
    }

    @Override
    public Object execute() {
        final Uploader uploader = (Uploader) this.uploader;
        final EventStore eventStore = uploader.c;
        eventStore.h0((Iterable) events);
        // The first argument is uploader.g.a() plus timestamp. For example, a reading of 1000 with
        // timestamp 500 gives 1500.
        eventStore.L0(uploader.g.a() + timestamp, (TransportContext) transportContext);
        return null;
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((String) uploader, (String) events, timestamp, (StaticSessionData) transportContext, provider);
    }
}
