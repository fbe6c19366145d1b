// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class a7 {

    public static interface b {
        com.applovin.impl.a7.b a = null;
        void a();
    }
}
