/*
 * Critical section for the datatransport SynchronizationGuard. execute runs under the guard and
 * returns the result of f0 or p0, called on the uploader's c field with the stored transport
 * context.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int kind;
    public final TransportContext transportContext;
    public final Uploader uploader;

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int kind) {
        this.kind = kind;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        // Kind 0 uses f0 and any other kind uses p0; the value is returned unchanged to the
        // guard's caller.
        switch(this.kind) {
            case 0:
                return this.uploader.c.f0(this.transportContext);
            default:
                return this.uploader.c.p0(this.transportContext);
        }
    }
}
