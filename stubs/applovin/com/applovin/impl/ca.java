// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class ca {
    public static void a(com.applovin.impl.ca p0) { }
}
