/*
 * Passes a count and a timestamp to a wq.a_2 owner, with the constructor overload fixing the
 * target. (owner, int, long) sets index 0 and calls wq.a_2.d, while (owner, long, int) sets index
 * 1 and calls wq.a_2.c.
 */
package unnamed;

import com.applovin.impl.wq;

public final class WqCountTask implements Runnable {
    public final int index;
    public final wq.a_2 owner;
    public final int count;
    public final long timestamp;

    public WqCountTask(wq.a_2 owner, int count, long timestamp) {
        this.index = 0;
        this.owner = owner;
        this.count = count;
        this.timestamp = timestamp;
    }

    /**
     * Only argument order tells the overloads apart. Two int arguments, as in (owner, 5, 7), match
     * both equally and fail to compile; writing 7L picks the first, 5L the second.
     */
    public WqCountTask(wq.a_2 owner, long timestamp, int count) {
        this.index = 1;
        this.owner = owner;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final void run() {
        switch (this.index) {
            default: {
                wq.a_2.c(this.owner, this.count, this.timestamp);
                break;
            }
            case 0: {
                wq.a_2.d(this.owner, this.count, this.timestamp);
                break;
            }
        }
    }
}
