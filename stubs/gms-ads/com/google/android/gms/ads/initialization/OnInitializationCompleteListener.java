// Stand-in for Google Mobile Ads, used because no registry serves it.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus);
}
