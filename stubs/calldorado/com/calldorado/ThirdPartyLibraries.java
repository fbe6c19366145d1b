// Stand-in for the Calldorado SDK: the holder of its third-party data-collection partner
// (Tutela). No partner SDK is present here.
package com.calldorado;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calldorado.configs.Configs;

public final class ThirdPartyLibraries {
    public final Context a;
    public final Configs b;
    /** Receiver for the partner SDK's broadcasts; it does nothing here. */
    public final BroadcastReceiver c = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    public ThirdPartyLibraries(Context context) {
        this.a = context;
        this.b = CalldoradoApplication.t(context).b;
    }

    /** Prepares the partner SDK. Nothing to prepare here. */
    public void a() {
    }

    /** Running states of the partner SDK. */
    public enum QI_ {
        SCHEDULED,
        STARTING,
        RUNNING,
        NOT_RUNNING,
        STOPPING
    }
}
