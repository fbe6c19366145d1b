// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends com.applovin.mediation.MaxAdListener {
}
