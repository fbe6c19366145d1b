// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class qe {
    public static void b(com.applovin.impl.qe p0, android.content.Context p1) { }
}
