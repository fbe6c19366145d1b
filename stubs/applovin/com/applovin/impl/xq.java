// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class xq {
    public static com.applovin.impl.o2 b(android.os.Bundle p0) { return null; }
}
