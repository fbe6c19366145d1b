/*
 * ThreadLocal whose first read on each thread fills the slot from the stored factory's get, so
 * each thread gets its own value.
 */
package unnamed;

public final class EmojiThreadLocal extends ThreadLocal {
    public final androidx.emoji2.text.flatbuffer.a_2 factory;

    public EmojiThreadLocal(androidx.emoji2.text.flatbuffer.a_2 factory) {
        super();
        this.factory = factory;
    }

    @Override
    public final Object initialValue() {
        return this.factory.get();
    }
}
