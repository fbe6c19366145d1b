// Stand-in for the Calldorado SDK: its worker that talks to the SDK's server. Offline, the work
// fails.
package com.calldorado.util.workmanagers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class CalldoradoCommunicationWorker extends Worker {
    /** Set when the request failed. */
    public boolean j;

    public CalldoradoCommunicationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        j = true;
        return Result.failure();
    }

    /** Finishes the request. Nothing more to do here. */
    public void b() {
    }
}
