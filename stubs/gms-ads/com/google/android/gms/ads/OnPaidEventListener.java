// Stand-in for Google Mobile Ads, used because no registry serves it.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(com.google.android.gms.ads.AdValue adValue);
}
