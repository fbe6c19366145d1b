/*
 * Turns one of several unrelated zero-argument calls into a Callable, so the value can be computed
 * on whichever executor runs it. The mode picks the call. The source is that call's receiver or
 * only argument, cast to the type the branch expects. A mode that does not match its source ends
 * in ClassCastException when call runs, not at construction.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.soltetix.sms.text.app.interactor.MigratePreferences;
import com.soltetix.sms.text.domain.interactor.DeleteOldMessages;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Lazy;

public final class ResultCallable implements Callable {
    public final int mode;
    public final Object source;

    @Override
    public final Object call() throws IOException {
        Object obj = source;
        switch (mode) {
            case 0:
                return ((ConfigStorageClient) obj).read();
            case 1:
                return CrashlyticsCore.b((CrashlyticsCore) obj);
            case 2:
                return DeleteOldMessages.d((DeleteOldMessages) obj);
            case 7:
                // Boolean.FALSE is the default passed for the pref_key_welcome_seen lookup, and
                // the result is returned boxed.
                return ((MigratePreferences) obj).c.getBoolean("pref_key_welcome_seen", Boolean.FALSE);
            case 8:
                return ((RemoteConfigComponent) obj).getDefault();
            case 9:
                return io.appmetrica.analytics.impl.T.e((io.appmetrica.analytics.impl.T) obj);
            case 10:
                return UnclosedAdDetector.a((UnclosedAdDetector) obj);
            case 11:
                return VungleInternal.b((Lazy) obj);
            // Modes 3 to 6 and any mode above 11 fall through to here, so the source must then be
            // a t0.
            default:
                return ((io.appmetrica.analytics.impl.t0) obj).p();
        }
    }

    /**
     * Arguments come in the order source then mode. For example, (storageClient, 0) makes call
     * return storageClient.read().
     */
    public ResultCallable(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }
}
