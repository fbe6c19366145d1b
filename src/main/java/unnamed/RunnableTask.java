/*
 * Packs a deferred call into a Runnable. The mode selects one of eighteen actions, and the four
 * Object slots hold the receiver and arguments, cast back in run to whatever that case expects.
 * Most cases forward straight to a static helper of an ad, analytics or Crashlytics class. Case 2
 * instead hands a datatransport event to its backend inline, and case 7 walks a list of
 * WorkManager schedulers. Slot names do not describe roles: label holds a String in some cases and
 * a File or TransportContext in others, so whoever builds a task must place each argument in the
 * slot its case reads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.fc;
import com.applovin.impl.he;
import com.applovin.impl.ka;
import com.applovin.impl.la;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.sb;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.downloader.Downloader;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.MraidJsLoader;
import com.vungle.ads.internal.util.PathProvider;

import io.appmetrica.analytics.impl.A0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import kotlin.Lazy;

public final class RunnableTask implements Runnable {
    public final int mode;

    public final Object primary;

    public final Object secondary;
    public final Object tertiary;

    public final Object label;


    @Override
    public final void run() {
        Object secondary = this.secondary;
        Object label = this.label;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        switch (mode) {
            case 0:
                A0.a((A0) primary, (String) label, (String) secondary, (String) tertiary);
                break;
            case 1:
                // The File from primary goes first, ahead of the listener held in label.
                final File executedFile = (File) primary;
                BaseAdLoader$assetDownloadListener$1.a(executedFile,(BaseAdLoader$assetDownloadListener$1) label,(DownloadRequest) secondary, (BaseAdLoader) tertiary);
                break;
            case 2: {
                TransportContext transportContext = (TransportContext) label;
                TransportScheduleCallback callback = (TransportScheduleCallback) secondary;
                EventInternal event = (EventInternal) tertiary;
                DefaultScheduler scheduler = (DefaultScheduler) primary;
                Logger logger = DefaultScheduler.f;
                try {
                    // The backend is looked up by transportContext.b() in scheduler.c. If it is
                    // missing, a warning is logged, the callback gets an IllegalArgumentException
                    // naming it, and nothing is queued.
                    TransportBackend backend = scheduler.c.get(transportContext.b());
                    if (backend == null) {
                        String message = "Transport backend '" + transportContext.b() + "' is not registered";
                        logger.warning(message);
                        callback.b(new IllegalArgumentException(message));
                    } else {
                        EventInternal decoratedEvent = backend.a(event);
                        // The backend's decorated event, not the original one, is wrapped in a
                        // GuardedTask with mode 3 and handed to scheduler.e. The callback gets
                        // null right after that hand-off.
                        scheduler.e.a(new GuardedTask(scheduler, transportContext, 3, decoratedEvent));
                        callback.b(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.b(e);
                }
                break;
            }
            case 3:
                io.appmetrica.analytics.impl.G0.a((io.appmetrica.analytics.impl.G0) primary, (String) label, (String) secondary, (PluginErrorDetails) tertiary);
                break;
            case 4:
                ImageViewUtils.d((com.applovin.impl.sdk.j)primary, (String)label, (ImageView)secondary, (Uri)tertiary);
                break;
            case 5:
                MediationServiceImpl.d((MediationServiceImpl)primary, (he)label, (Long)secondary, (MaxAdListener)tertiary);
                break;
            case 6:
                MraidJsLoader.a((MraidJsLoader.DownloadResultListener)primary, (PathProvider)label, (Downloader)secondary, (VungleThreadPoolExecutor)tertiary);
                break;
            case 7:
                // primary must hold a List of Scheduler. The loop calls a with the generation id's
                // a on every scheduler before Schedulers.b gets the same list along with the
                // Configuration and WorkDatabase.
                List<Scheduler> list = (List<Scheduler>) primary;
                Iterator<Scheduler> it = list.iterator();
                while (it.hasNext()) {
                    it.next().a(((WorkGenerationalId) label).a);
                }
                Schedulers.b((Configuration) secondary, (WorkDatabase) tertiary, list);
                break;
            case 8:
                UserMetadata.c((UserMetadata) primary, (String) label, (Map) secondary, (List) tertiary);
                break;
            case 9:
                VungleInitializer.c((Context) primary, (String) label, (VungleInitializer) secondary, (Lazy) tertiary);
                break;
            case 10:
                com.applovin.impl.sdk.c.b((com.applovin.impl.sdk.c) primary, (File) label, (com.applovin.impl.sdk.c.c_2) secondary, (com.applovin.impl.sdk.c.a_2) tertiary);
                break;
            case 11:
                // Arguments are passed in a different order from the slots: label goes last. This
                // matches the typed constructor, which stores the String there.
                com.applovin.impl.c5.b((com.applovin.impl.c5) primary, (com.applovin.impl.adview.a_2) secondary, (Activity) tertiary, (String) label);
                break;
            case 12:
                // The listener is in primary and the ad view in secondary, but they are passed as
                // listener, ad, view, error code.
                fc.H((AppLovinAdViewEventListener) primary, (AppLovinAd) label, (AppLovinAdView) secondary, (AppLovinAdViewDisplayErrorCode) tertiary);
                break;
            case 13:
                com.applovin.impl.mediation.g.p((com.applovin.impl.mediation.g) primary, (MaxAdapterResponseParameters) label, (MaxAdFormat) secondary, (Activity) tertiary);
                break;
            case 14:
                com.applovin.impl.mediation.g.b((com.applovin.impl.mediation.g) primary, (MaxAdapter.OnCompletionListener) label, (MaxAdapterInitializationParameters) secondary, (Activity) tertiary);
                break;
            case 15:
                // secondary is passed uncast as a plain Object.
                la.b((la) primary, (ka) label, secondary, (List) tertiary);
                break;
            case 16:
                final sb target = (sb) primary;
                // The ViewGroup comes from label and goes last, after the Context from secondary
                // and the observer from tertiary.
                sb.a(target, (Context) secondary, (AppLovinFullscreenAdViewObserver) tertiary, (ViewGroup) label);
                break;
            default:
                // Reached by mode 17 from the typed constructor and by any mode above 16 given to
                // the general one. tertiary is passed before label and secondary.
                com.applovin.impl.v.a((com.applovin.impl.v) primary, (com.applovin.impl.v.b) tertiary, (String) label, (String) secondary);
                break;
        }
    }

    /**
     * Fixes mode 17, which has no case of its own and so runs the default branch. The slots are
     * filled so that (v, task, "a", "b") becomes com.applovin.impl.v.a(v, task, "a", "b").
     */
    public RunnableTask(com.applovin.impl.v v, com.applovin.impl.v.b logThrowableTask, String str, String secondStr) {
        mode = 17;
        primary = v;
        tertiary = logThrowableTask;
        label = str;
        this.secondary = secondStr;
    }

    /**
     * Parameters come in the order primary, label, secondary, tertiary, then mode, which differs
     * from the order the fields are declared. For example, (a0, "k", "s", "t", 0) makes case 0
     * call A0.a(a0, "k", "s", "t").
     */
    public RunnableTask(Object primary, Object label, Object secondary, Object tertiary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.label = label;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Fixes mode 11. The slots are chosen so that case 11 calls c5.b(owner, adView, activity,
     * str), in the same order as these parameters.
     */
    public RunnableTask(com.applovin.impl.c5 owner, com.applovin.impl.adview.a_2 adView, Activity activity, String str) {
        mode = 11;
        primary = owner;
        secondary = adView;
        tertiary = activity;
        label = str;
    }
}
