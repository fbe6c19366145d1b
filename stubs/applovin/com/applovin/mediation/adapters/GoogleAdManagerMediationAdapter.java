// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.mediation.adapters;

public class GoogleAdManagerMediationAdapter {
    public void log(String message) { }
}
