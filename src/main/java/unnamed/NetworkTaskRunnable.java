/*
 * Runnable bound to one com.applovin.impl.sdk.network.b task that calls the static e on it for
 * type 0 and d for any other code, such as 1 or -1.
 */
package unnamed;

public final class NetworkTaskRunnable implements Runnable {
    public final int type;
    public final com.applovin.impl.sdk.network.b task;

    public NetworkTaskRunnable(com.applovin.impl.sdk.network.b task, int i) {
        this.type = i;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.sdk.network.b.e(this.task);
                return;
            default:
                com.applovin.impl.sdk.network.b.d(this.task);
                return;
        }
    }
}
