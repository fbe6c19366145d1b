// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class z7 {
    public static com.applovin.impl.o2 c(android.os.Bundle p0) { return null; }
}
