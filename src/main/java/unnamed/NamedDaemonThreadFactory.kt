/*
 * Builds threads for a ThreadFactory, giving every thread the same name and the chosen daemon
 * flag.
 */
package unnamed

import java.util.concurrent.ThreadFactory

class NamedDaemonThreadFactory(val threadName: String, val daemon: Boolean) :
    ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val result = Thread(runnable, threadName)
        result.isDaemon = daemon
        return result
    }
}
