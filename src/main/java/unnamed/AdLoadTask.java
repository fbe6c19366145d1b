/*
 * Defers one call on an m5 ad object to a wq.a_2 owner. Index 0 calls wq.a_2.b, and any other
 * index calls wq.a_2.i.
 */
package unnamed;

import com.applovin.impl.wq;

public final class AdLoadTask implements Runnable {
    public final wq.a_2 owner;
    public final com.applovin.impl.m5 adObject;
    /**
     * Only 0 is told apart, so values such as 1 and 7 behave alike.
     */
    public final int index;

    public AdLoadTask(wq.a_2 owner, com.applovin.impl.m5 adObject, int index) {
        this.index = index;
        this.owner = owner;
        this.adObject = adObject;
    }

    @Override
    public final void run() {
        switch (this.index) {
            default: {
                wq.a_2.i(this.owner, this.adObject);
                break;
            }
            case 0: {
                wq.a_2.b(this.owner, this.adObject);
                break;
            }
        }
    }
}
