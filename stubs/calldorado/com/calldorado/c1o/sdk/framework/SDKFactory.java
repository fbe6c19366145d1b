// Stand-in for the Calldorado SDK: the entry point of its bundled Tutela data-collection SDK.
// That SDK is not present here: getTheSDK() gives null, so callers take their "no SDK" branch.
package com.calldorado.c1o.sdk.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class SDKFactory {
    private SDKFactory() {
    }

    /** The data-collection SDK, or null when it is not available: always null here. */
    public static SDKFactory getTheSDK() {
        return null;
    }

    /** Running state ("Running", "Starting", "Stopping", "Scheduled" or other): not running. */
    public String getRunningState(Context context) {
        return "NotRunning";
    }

    public void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
    }

    public void initialize(Context context, String deploymentKey) throws TUException {
        throw new TUException("Tutela SDK is not available");
    }

    public void startDataCollection(Context context) throws TUException {
        throw new TUException("Tutela SDK is not available");
    }

    public void stopDataCollection(Context context) throws TUException {
    }
}
