// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class bm {
    public static void e(com.applovin.impl.bm p0) { }
}
