// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class ub {

    public static interface b {
        void a(Object adView);
    }
}
