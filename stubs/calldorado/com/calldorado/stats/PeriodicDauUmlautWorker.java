// Stand-in for the Calldorado SDK: its daily worker for the Umlaut data-collection partner. No
// partner SDK is present, so the work fails and nothing is reported.
package com.calldorado.stats;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class PeriodicDauUmlautWorker extends Worker {
    public PeriodicDauUmlautWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.failure();
    }

    /** Reports the daily active user to the partner. Nothing is reported here. */
    public void b() {
    }
}
