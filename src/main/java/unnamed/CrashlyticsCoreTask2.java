/*
 * Carries a CrashlyticsCore, a timestamp and a session id to one of two static core methods. Index
 * 0 calls CrashlyticsCore.e, and any other index calls CrashlyticsCore.a, each with all three
 * values.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsCoreTask2 implements Runnable {
    /**
     * Fixed at construction; only 0 selects e.
     */
    public final int index;
    public final CrashlyticsCore core;
    public final long timestamp;
    public final String sessionId;

    public CrashlyticsCoreTask2(CrashlyticsCore core, long timestamp, String sessionId, int index) {
        this.index = index;
        this.core = core;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                CrashlyticsCore.e(core, timestamp, sessionId);
                return;
            }
            default: {
                CrashlyticsCore.a(core, timestamp, sessionId);
                return;
            }
        }
    }
}
