package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.utils.IdGenerator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.soltetix.sms.text.app.interactor.MigratePreferences;
import com.soltetix.sms.text.domain.interactor.DeleteOldMessages;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import kotlin.Lazy;

/**
 * Runs one lookup on source chosen by mode. Source must be the type cast in that mode, or call
 * throws ClassCastException. Modes 12 and above, and negatives, use the t0 branch.
 */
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
            case 3:
                return FirebaseInstallations.a((FirebaseInstallations) obj);
            case 4: {
                WorkDatabase database = ((IdGenerator) obj).a;
                // The preference holds the next id to hand out. When it has never been written, 0
                // is returned first.
                Long stored = database.b().b("next_alarm_manager_id");
                // Narrowing to int keeps the value, because only int ids are ever written back
                // here.
                int id = stored != null ? (int) stored.longValue() : 0;
                // wraps around to 0 once the maximum int id has been handed out
                int nextId = id != Integer.MAX_VALUE ? id + 1 : 0;
                // The id is written back before returning, so stored 5 returns 5 and saves 6. The
                // read and write are not wrapped in a transaction here.
                database.b().a(new Preference("next_alarm_manager_id", (long) nextId));
                return id;
            }
            case 5:
                return LottieCompositionFactory.c((ByteArrayInputStream) obj, null);
            case 6:
                HashMap cache = LottieCompositionFactory.a;
                return new LottieResult((LottieComposition) obj);
            case 7:
                // The result is false when the welcome preference has never been written.
                return ((MigratePreferences) obj).c.b("pref_key_welcome_seen", Boolean.FALSE);
            case 8:
                return ((RemoteConfigComponent) obj).getDefault();
            case 9:
                return io.appmetrica.analytics.impl.T.e((io.appmetrica.analytics.impl.T) obj);
            case 10:
                return UnclosedAdDetector.a((UnclosedAdDetector) obj);
            case 11:
                return VungleInternal.b((Lazy) obj);
            default:
                return ((io.appmetrica.analytics.impl.t0) obj).p();
        }
    }

    public ResultCallable(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }
}
