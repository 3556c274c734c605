// Stand-in for the GroMore mediation SDK: mediation settings of an ad slot, accepted and ignored.
package com.bytedance.sdk.openadsdk.mediation.ad;

public final class MediationAdSlot {
    private MediationAdSlot() {}

    public static final class Builder {
        /**
         * The value is dropped here, while the real builder keeps it for the slot.
         */
        public Builder setMuted(boolean muted) { return this; }

        public MediationAdSlot build() { return new MediationAdSlot(); }
    }
}
