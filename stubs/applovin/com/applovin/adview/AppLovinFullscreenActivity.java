// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void a(com.applovin.adview.AppLovinFullscreenActivity p0) { }
}
