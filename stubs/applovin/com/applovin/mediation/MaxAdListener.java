// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.mediation;

public interface MaxAdListener {
}
