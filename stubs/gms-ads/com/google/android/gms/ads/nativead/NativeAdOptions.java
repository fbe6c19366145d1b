// Stand-in for Google Mobile Ads, used because no registry serves it.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private final com.google.android.gms.ads.VideoOptions videoOptions;
    private NativeAdOptions(com.google.android.gms.ads.VideoOptions videoOptions) { this.videoOptions = videoOptions; }
    public com.google.android.gms.ads.VideoOptions getVideoOptions() { return videoOptions; }

    /**
     * Unlike the SDK's builder, only video options can be set here.
     */
    public static class Builder {
        private com.google.android.gms.ads.VideoOptions videoOptions;
        public Builder setVideoOptions(com.google.android.gms.ads.VideoOptions videoOptions) { this.videoOptions = videoOptions; return this; }
        public com.google.android.gms.ads.nativead.NativeAdOptions build() { return new com.google.android.gms.ads.nativead.NativeAdOptions(videoOptions); }
    }
}
