// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class of {
    public static Object b(com.applovin.impl.lo p0) { return null; }
}
