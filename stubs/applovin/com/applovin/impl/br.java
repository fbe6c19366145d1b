// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class br {
    public static void a(com.applovin.impl.br p0, java.lang.ref.WeakReference p1) { }
}
