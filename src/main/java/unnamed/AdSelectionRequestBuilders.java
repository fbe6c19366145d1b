/*
 * Static helpers that create Android adservices request builders for ad selection, event
 * reporting, custom audiences and signals, plus helpers that reset single builder fields to null
 * or zero.
 */
package unnamed;

import android.adservices.adselection.AdSelectionFromOutcomesConfig;
import android.adservices.adselection.GetAdSelectionDataRequest;
import android.adservices.adselection.PersistAdSelectionResultRequest;
import android.adservices.adselection.ReportEventRequest;
import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;
import android.adservices.signals.UpdateSignalsRequest;

public abstract class AdSelectionRequestBuilders {
    public static void doNothing() {
    }

    public static void newGetAdSelectionDataRequestBuilder() {
        // The new builder is neither stored nor returned, so the caller receives nothing from this
        // call.
        new GetAdSelectionDataRequest.Builder();
    }

    public static PersistAdSelectionResultRequest.Builder newPersistAdSelectionResultBuilder() {
        return new PersistAdSelectionResultRequest.Builder();
    }

    public static ReportEventRequest.Builder newReportEventRequestBuilder() {
        // Fills all four constructor arguments with zero or null, so each of those fields starts
        // empty until a setter replaces it.
        return new ReportEventRequest.Builder(0L, null, null, 0);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder newFetchAndJoinCustomAudienceBuilder() {
        // Passes null as the only constructor argument, so that value stays unset until the
        // builder's setters change it.
        return new FetchAndJoinCustomAudienceRequest.Builder(null);
    }

    public static UpdateSignalsRequest.Builder newUpdateSignalsBuilder() {
        return new UpdateSignalsRequest.Builder(null);
    }

    public static void newAdSelectionFromOutcomesConfigBuilder() {
        new AdSelectionFromOutcomesConfig.Builder();
    }

    public static PersistAdSelectionResultRequest.Builder clearSeller(PersistAdSelectionResultRequest.Builder builder) {
        // Each reset helper returns whatever the setter returns, which for these builders is the
        // builder itself, so calls can be chained; a null builder throws NullPointerException.
        return builder.setSeller(null);
    }

    public static PersistAdSelectionResultRequest.Builder clearAdSelectionResult(PersistAdSelectionResultRequest.Builder builder) {
        return builder.setAdSelectionResult(null);
    }

    public static PersistAdSelectionResultRequest.Builder setDefaultAdSelectionId(PersistAdSelectionResultRequest.Builder builder) {
        // Uses 0L rather than null because the id setter takes a primitive long.
        return builder.setAdSelectionId(0L);
    }

    public static ReportEventRequest.Builder clearInputEvent(ReportEventRequest.Builder builder) {
        return builder.setInputEvent(null);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder clearName(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setName(null);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder clearUserBiddingSignals(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setUserBiddingSignals(null);
    }
}
