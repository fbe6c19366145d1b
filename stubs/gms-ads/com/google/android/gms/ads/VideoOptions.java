// Stand-in for Google Mobile Ads, used because no registry serves it.
package com.google.android.gms.ads;

public final class VideoOptions {
    private final boolean startMuted;
    private VideoOptions(boolean startMuted) { this.startMuted = startMuted; }
    public boolean getStartMuted() { return startMuted; }

    /**
     * Unlike the SDK's builder, this sets only start-muted.
     */
    public static class Builder {
        private boolean startMuted = true;
        public Builder setStartMuted(boolean startMuted) { this.startMuted = startMuted; return this; }
        public com.google.android.gms.ads.VideoOptions build() { return new com.google.android.gms.ads.VideoOptions(startMuted); }
    }
}
