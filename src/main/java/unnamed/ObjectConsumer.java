/*
 * A Consumer whose accept always throws a NullPointerException via throw null, whatever mode
 * holds. andThen defers to the desugared default helper.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ObjectConsumer implements Consumer {

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0: {
                throw null;
            }
            default: {
                throw null;
            }
        }
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    public int mode;
}
