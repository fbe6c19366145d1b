/*
 * Sets the expiration time of a fetch-and-join custom audience request from a null desugared
 * Instant, converted to the platform type.
 */
package unnamed;

import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;

import j$.time.TimeConversions;

public abstract class CustomAudienceExpirationHelper {

    public static FetchAndJoinCustomAudienceRequest.Builder applyExpirationTime(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setExpirationTime(TimeConversions.convert((j$.time.Instant) null));
    }
}
