// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class cl {
    public static com.applovin.impl.o2 d(android.os.Bundle p0) { return null; }
}
