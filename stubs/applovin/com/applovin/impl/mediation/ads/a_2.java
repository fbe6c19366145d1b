// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.mediation.ads;

public class a_2 {

    public static class a_3 {
    }
}
