// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class t9 {
    public static void F(com.applovin.impl.t9 p0, java.lang.String p1) { }
}
