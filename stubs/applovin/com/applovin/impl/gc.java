// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class gc {

    public static interface a {
    }

    public static interface a_2 {
        void a(Object obj);
    }
}
