// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.sdk;

public class n {
    public void a(java.lang.String p0, java.lang.String p1) { }
}
