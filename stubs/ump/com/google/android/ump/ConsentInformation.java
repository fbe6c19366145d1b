// Stand-in for the Google User Messaging Platform (UMP) SDK, used because no registry serves it.
package com.google.android.ump;

public interface ConsentInformation {
    void requestConsentInfoUpdate(android.app.Activity activity, com.google.android.ump.ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);
    boolean isConsentFormAvailable();
    boolean canRequestAds();

    public static interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(com.google.android.ump.FormError formError);
    }

    public static interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
