// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class ve {

    public static interface a_2 {
        Object a(Object obj);
    }
}
