// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class t6 {
    public static void a(com.applovin.impl.t6 p0, android.view.View p1) { }
}
