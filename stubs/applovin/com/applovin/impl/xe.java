// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class xe {
    public static Object b(java.lang.Long p0) { return null; }
}
