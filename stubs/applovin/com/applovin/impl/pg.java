// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class pg {
    public static void b(com.applovin.impl.pg p0) { }
    public static void a(com.applovin.impl.pg p0) { }
}
