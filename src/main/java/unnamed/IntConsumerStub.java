/*
 * An IntConsumer whose accept never returns normally, because in every mode throw null raises a
 * NullPointerException. andThen uses the desugared default composition.
 */
package unnamed;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

public final class IntConsumerStub implements IntConsumer {

    @Override
    public final void accept(int value) {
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
    public IntConsumer andThen(IntConsumer intConsumer) {
        return IntConsumer$_CC.$default$andThen(this, intConsumer);
    }

    public int mode;
}
