// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class qo {
    public int a(com.applovin.impl.f5 p0, int p1, boolean p2, int p3) { return -1; }
    public void a(com.applovin.impl.ah p0, int p1, int p2) { }
}
