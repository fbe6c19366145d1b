/*
 * Static helpers around the Android ad services API. They obtain the ad ID, app set ID and ad
 * selection managers, and create an ad selection config builder. They also fill builder fields
 * with empty URIs, and build signals and identifiers from empty strings. Each builder helper
 * returns what the builder setter returns, so calls can be chained.
 */
package unnamed;

import android.adservices.adid.AdIdManager;
import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.AdSelectionManager;
import android.adservices.appsetid.AppSetIdManager;
import android.adservices.common.AdSelectionSignals;
import android.adservices.common.AdTechIdentifier;
import android.net.Uri;

public abstract class AdServicesHelper {

    public static AdSelectionConfig.Builder setTrustedScoringSignalsEmpty(AdSelectionConfig.Builder builder) {
        // Uri.EMPTY is the framework's shared empty-URI constant, so no parsing takes place.
        return builder.setTrustedScoringSignalsUri(Uri.EMPTY);
    }

    public static AdIdManager getAdIdManager() {
        return AdIdManager.get(null);
    }

    public static AdSelectionConfig.Builder createAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }

    public static AdSelectionConfig.Builder setDecisionLogicEmpty(AdSelectionConfig.Builder builder) {
        return builder.setDecisionLogicUri(Uri.EMPTY);
    }

    public static AdSelectionManager getAdSelectionManager() {
        return AdSelectionManager.get(null);
    }

    public static AppSetIdManager getAppSetIdManager() {
        return AppSetIdManager.get(null);
    }

    public static AdSelectionSignals emptyAdSelectionSignals() {
        return AdSelectionSignals.fromString("");
    }

    public static AdTechIdentifier emptyAdTechIdentifier() {
        return AdTechIdentifier.fromString("");
    }

    public static void doNothing() {
    }

    public static void castAdSelectionManager(Object service) {
        // The cast throws ClassCastException when the argument is not an AdSelectionManager.
        AdSelectionManager adSelMgr = (AdSelectionManager) service;
    }
}
