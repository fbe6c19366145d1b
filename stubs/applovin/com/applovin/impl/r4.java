// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class r4 {

    public static class b extends Exception {
    }
}
