/*
 * Callable that runs one of two static SmsBlockingClient operations on a captured list and returns
 * whatever that call returns: c for mode 0, b for any other mode.
 */
package unnamed;

import com.soltetix.sms.text.data.blocking.SmsBlockingClient;

import java.util.List;
import java.util.concurrent.Callable;

public final class SmsBlockingCallable implements Callable {
    public final int mode;
    public final SmsBlockingClient client;
    public final List ids;


    public SmsBlockingCallable(SmsBlockingClient client, List list, int mode) {
        this.mode = mode;
        this.client = client;
        this.ids = list;
    }

    /**
     * Nothing runs at construction; the work happens on whichever thread invokes call.
     */
    @Override
    public final Object call() {
        int i = mode;
        switch (i) {
            case 0:
                return SmsBlockingClient.c(client, ids);
            default:
                return SmsBlockingClient.b(client, ids);
        }
    }
}
