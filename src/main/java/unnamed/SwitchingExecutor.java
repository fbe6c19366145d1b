/*
 * Executor whose mode picks where tasks run. Mode 0 runs the task inline on the caller's thread.
 * Mode 1 hands it to an executor nested inside the arch task executor. Any other mode posts it
 * through AppLovin's UI-thread helper.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final int mode;

    public SwitchingExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // Inline execution means the task finishes before execute returns, and any
                // exception it throws reaches the caller.
                runnable.run();
                return;
            case 1:
                ArchTaskExecutor.getInstance().a.b.execute(runnable);
                return;
            default:
                AppLovinSdkUtils.runOnUiThread(runnable);
                return;
        }
    }
}
