/*
 * ThreadFactory that hands every thread request to MessagingServiceImpl.b and returns the thread
 * it produces.
 */
package unnamed;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

public final class MessagingThreadFactory implements ThreadFactory {
    public MessagingThreadFactory() {
        super();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return MessagingServiceImpl.b(runnable);
    }
}
