// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class l9 {
    public static com.applovin.impl.y7 d(java.util.UUID p0) { return null; }
}
