/*
 * Runnable with three modes keyed by index. Index 0 creates an executor and submits a copy of this
 * task with index 1. Index 1 calls ProfileInstaller.b with a new ProfileWriteExecutor, the
 * ProfileInstaller.a callback and false. Other indexes call e5.c with the context.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileInstallTask implements Runnable {
    public final Context context;
    public final int index;

    public ProfileInstallTask(Context context, int n) {
        this.index = n;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.index) {
            default: {
                com.applovin.impl.e5.c(this.context);
                break;
            }
            case 1: {
                final Context context = this.context;
                final ProfileWriteExecutor executor = new ProfileWriteExecutor(0);
                final ProfileInstaller.DiagnosticsCallback diagnosticsCallback = ProfileInstaller.a;
                ProfileInstaller.b(context, executor, diagnosticsCallback, false);
                break;
            }
            case 0: {
                // Core size 0, a maximum of 1 and an unbounded queue give at most one worker,
                // started on submit. With a keep-alive of 0 ms, that thread ends once the queue is
                // empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ProfileInstallTask(this.context, 1));
                break;
            }
        }
    }
}
