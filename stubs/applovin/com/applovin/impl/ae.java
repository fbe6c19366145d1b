// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class ae {

    public static class a_2 {
    }
}
