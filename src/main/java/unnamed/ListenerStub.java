package unnamed;

import com.applovin.impl.ae;

/** Static callback that deliberately does nothing. */
public abstract class ListenerStub {
    /**
     * All parameters are ignored, so any values, including null, are accepted.
     */
    public static void onEvent(com.applovin.impl.z6 source, int value, ae.a_2 data) {}
}
