/*
 * Wraps one of three static calls on a single com.applovin.impl.x4 instance in a Runnable, so the
 * call can be posted or scheduled later; the int given at construction picks which call runs.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    public final int type;
    public final com.applovin.impl.x4 owner;

    public ActionRunnable2(com.applovin.impl.x4 owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 and 1 select d and e; every other value, including negatives, falls through to
        // f.
        switch (this.type) {
            case 0:
                com.applovin.impl.x4.d(this.owner);
                return;
            case 1:
                com.applovin.impl.x4.e(this.owner);
                return;
            default:
                com.applovin.impl.x4.f(this.owner);
                return;
        }
    }
}
