/*
 * Defers one of three static calls on a stored p9 instance: classId 0 runs p9.A, 1 runs p9.B and
 * any other value runs p9.C, each with that instance as its only argument.
 */
package unnamed;

public final class PostbackRunnable implements Runnable {
    public final int classId;
    public final com.applovin.impl.p9 target;

    public PostbackRunnable(com.applovin.impl.p9 p9Instance, int i) {
        this.classId = i;
        this.target = p9Instance;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                com.applovin.impl.p9.A(this.target);
                return;
            case 1:
                com.applovin.impl.p9.B(this.target);
                return;
            default:
                com.applovin.impl.p9.C(this.target);
                return;
        }
    }
}
