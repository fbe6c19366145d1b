// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class xc {
    public static com.applovin.impl.j8[] i() { return null; }
}
