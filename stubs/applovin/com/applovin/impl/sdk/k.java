// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.sdk;

public class k {
    public static void a(com.applovin.impl.sdk.k p0, com.applovin.sdk.AppLovinBidTokenCollectionListener p1) { }
}
