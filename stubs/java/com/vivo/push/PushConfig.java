// Stand-in for the vivo push SDK: init settings, accepted and ignored.
package com.vivo.push;

public final class PushConfig {
    private PushConfig() {}

    public static final class Builder {
        public Builder agreePrivacyStatement(boolean agree) { return this; }

        public PushConfig build() { return new PushConfig(); }
    }
}
