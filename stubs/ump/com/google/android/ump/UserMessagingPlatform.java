// Stand-in for the Google User Messaging Platform (UMP) SDK, used because no registry serves it.
package com.google.android.ump;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;
    private UserMessagingPlatform() { }
    /** Offline: the consent status can never be updated, so no form is available and ads may not be requested. */
    public static synchronized ConsentInformation getConsentInformation(android.content.Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation() {
                @Override
                public void requestConsentInfoUpdate(android.app.Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                    if (onFailure != null) new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> onFailure.onConsentInfoUpdateFailure(FormError.offline()));
                }
    
                @Override
                public boolean isConsentFormAvailable() { return false; }
    
                @Override
                public boolean canRequestAds() { return false; }
            };
        }
        return consentInformation;
    }
    /** Offline: no form can be loaded; the listener hears back with the error. */
    public static void loadAndShowConsentFormIfRequired(android.app.Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (listener != null) new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(FormError.offline()));
    }
}
