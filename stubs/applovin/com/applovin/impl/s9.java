// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class s9 {
    public static void W(com.applovin.impl.s9 p0, android.app.Activity p1, com.applovin.impl.sdk.j p2, android.view.View p3) { }
}
