// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class s0 {

    public static class a {
    }

    public static class a_2 {
    }
}
