// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class y7 {

    public static interface c {
        com.applovin.impl.y7 a(java.util.UUID uuid);
    }
}
