// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class eg {
    public static void a(com.applovin.impl.eg p0, com.applovin.impl.eg.c p1) { }

    public static class c {
    }
}
