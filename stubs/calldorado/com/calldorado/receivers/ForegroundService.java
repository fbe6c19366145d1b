// Stand-in for the Calldorado SDK: its foreground service. Nothing is started by it here.
package com.calldorado.receivers;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ForegroundService extends Service {
    /** Whether the service is kept running regardless of pending work. */
    public boolean l;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Keeps the service for the pending work. There is none here. */
    public void k() {
    }

    /** Shuts the service down. */
    public void n() {
        stopSelf();
    }
}
