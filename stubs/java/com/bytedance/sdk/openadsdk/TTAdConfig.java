// Stand-in for the Pangle/GroMore SDK: init settings, accepted and ignored.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private TTAdConfig() {}

    /**
     * Setters here ignore their values; Pangle's builder keeps them for SDK init.
     */
    public static final class Builder {
        public Builder appId(String appId) { return this; }

        public Builder appName(String appName) { return this; }

        public Builder titleBarTheme(int theme) { return this; }

        public Builder allowShowNotify(boolean allow) { return this; }

        public Builder debug(boolean debug) { return this; }

        public Builder useMediation(boolean use) { return this; }

        public Builder directDownloadNetworkType(int type) { return this; }

        public Builder supportMultiProcess(boolean support) { return this; }

        public Builder customController(TTCustomController controller) { return this; }

        public TTAdConfig build() { return new TTAdConfig(); }
    }
}
