// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class i9 {
    public static com.applovin.impl.j8[] e() { return null; }
}
