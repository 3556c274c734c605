// Stand-in for the DCloud uni-ad SDK: an ad request; its ad unit id is accepted and ignored.
package io.dcloud.ads.core.entry;

public final class DCloudAdSlot {
    private DCloudAdSlot() {}

    public static final class Builder {
        public Builder adpid(String adpid) { return this; }

        public DCloudAdSlot build() { return new DCloudAdSlot(); }
    }
}
