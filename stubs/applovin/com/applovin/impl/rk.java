// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class rk {
    public static void b(com.applovin.impl.rk p0, android.graphics.SurfaceTexture p1) { }
}
