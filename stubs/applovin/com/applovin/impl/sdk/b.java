// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.sdk;

public class b {
    public static void a(com.applovin.impl.sdk.b p0) { }
}
