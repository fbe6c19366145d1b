// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class fi {
    public static void e(java.lang.Runnable p0, boolean p1, java.lang.Object p2, java.lang.Object p3) { }
    public static void d(com.applovin.impl.fi p0, java.util.concurrent.Executor p1, com.applovin.impl.fi.b p2) { }
    public static void c(com.applovin.impl.fi p0, com.applovin.impl.fi.b p1) { }

    public static interface b {
        void a(boolean isTimeout, Object adUnitIdObject, Object errorObject);
    }
}
