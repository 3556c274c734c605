// Stand-in for the GDT (Tencent ads) SDK: video play options, accepted and ignored.
package com.qq.e.ads.cfg;

public final class VideoOption {
    private VideoOption() {}

    public static final class Builder {
        /**
         * The policy and muted flag are dropped here; in the GDT SDK the built VideoOption carries
         * them to the ad's video player.
         */
        public Builder setAutoPlayPolicy(int policy) { return this; }

        public Builder setAutoPlayMuted(boolean muted) { return this; }

        public VideoOption build() { return new VideoOption(); }
    }
}
