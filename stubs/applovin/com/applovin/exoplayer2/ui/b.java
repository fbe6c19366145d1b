// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.exoplayer2.ui;

public class b {
    public static void b(com.applovin.exoplayer2.ui.b p0) { }
}
