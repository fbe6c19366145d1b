// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class gg {
    public static com.applovin.impl.j8[] c() { return null; }
}
