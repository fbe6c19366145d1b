// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdEventListener {
}
