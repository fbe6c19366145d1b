// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class u {
    public static com.applovin.impl.o2 b(android.os.Bundle p0) { return null; }

    public static class a_2 {
        public static com.applovin.impl.o2 b(android.os.Bundle p0) { return null; }
    }
}
