// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class nq {
    public static int b(com.applovin.impl.oq p0, com.applovin.impl.oq p1) { return 0; }
}
