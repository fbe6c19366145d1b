// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.mediation;

public class c {
    public static void a(com.applovin.impl.mediation.c p0, com.applovin.impl.he p1) { }
}
