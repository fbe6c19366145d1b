// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class c1 {

    public static class a extends Exception {
    }
}
