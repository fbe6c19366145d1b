// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class o2 {

    public static interface a {
        com.applovin.impl.o2 a(android.os.Bundle bundle);
    }

    public static interface a_2 {
        com.applovin.impl.o2 a(android.os.Bundle bundle);
    }
}
