// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class m4 {
    public static void b(com.applovin.impl.m4 p0, com.applovin.impl.i4 p1, android.app.Activity p2) { }
}
