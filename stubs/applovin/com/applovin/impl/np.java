// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class np {

    public static class a extends Exception {
    }
}
