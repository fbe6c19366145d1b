// Stand-in for RxDogTag's AutoDispose support (com.uber.rxdogtag2:rxdogtag-autodispose), used
// because no registry here serves it: configuring adds nothing, so RxDogTag keeps its defaults.
package rxdogtag2.autodispose2;

import rxdogtag2.RxDogTag;

public final class AutoDisposeConfigurer {
    private AutoDisposeConfigurer() {
    }

    public static void configure(RxDogTag.Builder builder) {
    }
}
