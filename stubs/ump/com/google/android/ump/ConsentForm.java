// Stand-in for the Google User Messaging Platform (UMP) SDK, used because no registry serves it.
package com.google.android.ump;

public interface ConsentForm {

    public static interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(com.google.android.ump.FormError formError);
    }
}
