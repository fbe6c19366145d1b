// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class y6 {
    public void b(Object p0) { }
    public void a(com.applovin.impl.z6.a_2 p0) { }
}
