// Stand-in for the Pangle ad SDK config (com.bytedance.sdk.openadsdk): a value holder built by Builder; keeps only the appId and data.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private final String appId;
    private final String data;

    private TTAdConfig(Builder b) {
        appId = b.appId;
        data = b.data;
    }

    public String getAppId() { return appId; }

    public String getData() { return data; }

    public static final class Builder {
        private String appId;
        private String data;

        public Builder appId(String appId) { this.appId = appId; return this; }

        /**
         * Ignored, as are the flags below; the real SDK applies them.
         */
        public Builder directDownloadNetworkType(int... types) { return this; }

        public Builder data(String data) { this.data = data; return this; }

        public Builder allowShowNotify(boolean allow) { return this; }

        public Builder debug(boolean debug) { return this; }

        public Builder supportMultiProcess(boolean support) { return this; }

        public TTAdConfig build() { return new TTAdConfig(this); }
    }
}
