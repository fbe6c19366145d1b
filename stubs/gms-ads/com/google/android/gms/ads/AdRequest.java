// Stand-in for Google Mobile Ads, used because no registry serves it.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() { }

    public static class Builder {
        public com.google.android.gms.ads.AdRequest build() { return new com.google.android.gms.ads.AdRequest(); }
    }
}
