/*
 * Runnable that calls one of two static methods of pg with the stored pg instance: pg.a for opcode
 * 0 and pg.b for any other opcode, so the choice is fixed when the runnable is built.
 */
package unnamed;

import com.applovin.impl.pg;

public final class DelegateRunnable implements Runnable {
    public final int opcode;
    public final pg delegate;

    public DelegateRunnable(pg delegate, int opcode) {
        this.opcode = opcode;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        int op = this.opcode;
        pg delegate = this.delegate;
        switch (op) {
            default: {
                pg.b(delegate);
                return;
            }
            case 0: 
        }
        pg.a(delegate);
    }
}
