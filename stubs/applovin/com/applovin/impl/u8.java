// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class u8 {
    public static com.applovin.impl.j8[] d() { return null; }
}
