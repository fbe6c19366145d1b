/*
 * Calls one of three static methods on an sdk.j instance with an activity name, chosen by mode: 0
 * calls m, 1 calls n, and any other value calls b.
 */
package unnamed;

public final class SdkActionRunnable implements Runnable {

    public SdkActionRunnable(com.applovin.impl.sdk.j sdk, String activityName, int mode) {
        this.mode = mode;
        this.sdk = sdk;
        this.activityName = activityName;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                com.applovin.impl.sdk.j.m(this.sdk, this.activityName);
                return;
            }
            case 1: {
                com.applovin.impl.sdk.j.n(this.sdk, this.activityName);
                return;
            }
            default: {
                com.applovin.impl.sdk.j.b(this.sdk, this.activityName);
            }
        }
    }

    public final int mode;
    /**
     * Passed unchanged to every branch; only the method called depends on mode.
     */
    public final String activityName;
    public final com.applovin.impl.sdk.j sdk;
}
