// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.mediation.adapters;

public class GoogleMediationAdapter {
    public void log(String message) { }
}
