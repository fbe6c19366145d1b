/*
 * Sets the activation time of a fetch-and-join custom audience request from a null desugared
 * Instant, converted to the platform type.
 */
package unnamed;

import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;

import j$.time.TimeConversions;

public abstract class CustomAudienceActivationHelper {

    public static FetchAndJoinCustomAudienceRequest.Builder applyActivationTime(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setActivationTime(TimeConversions.convert((j$.time.Instant) null));
    }
}
