// Stand-in for the Calldorado SDK: its foreground service for older systems. Nothing is started
// by it here.
package com.calldorado.receivers;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LegacyForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
