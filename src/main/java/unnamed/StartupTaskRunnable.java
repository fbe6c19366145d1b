/*
 * Runs one argument-free static call per classId. Branch 0 only reads a static field of
 * AlarmManagerSchedulerBroadcastReceiver, and branches 1 and 2 call AnalyticsClient.d and
 * CrashlyticsWorker.c. Branch 3 passes two fixed strings to QI_.g, branches 4 to 6 call three
 * static methods of VungleThreadPoolExecutor, branch 7 calls yp.c and any other value calls n0.e.
 * classId is the only state, so one instance can run any number of times.
 */
package unnamed;

import com.applovin.impl.yp;
import com.calldorado.log.QI_;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class StartupTaskRunnable implements Runnable {
    public final int classId;

    public StartupTaskRunnable(int i) {
        this.classId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0: {
                // The field value is read and discarded, and no method is called in this branch.
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 1:
                AnalyticsClient.d();
                return;
            case 2:
                CrashlyticsWorker.c();
                return;
            case 3:
                QI_.g("BottomSheetFragment", "onComplete: 2");
                return;
            case 4:
                VungleThreadPoolExecutor.c();
                return;
            case 5:
                VungleThreadPoolExecutor.b();
                return;
            case 6:
                VungleThreadPoolExecutor.a();
                return;
            case 7:
                yp.c();
                return;
            default:
                io.appmetrica.analytics.impl.n0.e();
                return;
        }
    }
}
