/*
 * Casts each consumed object to File and passes it to the static eg.a. The consumer keeps no state
 * between calls.
 */
package unnamed;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;
import io.appmetrica.analytics.impl.eg;

import java.io.File;

public final class FileConsumer implements Consumer {
    @Override
    public final void consume(Object object) {
        eg.a((File)object);
    }
}
