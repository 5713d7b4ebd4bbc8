// Stand-in for the Pangle ad SDK config (com.bytedance.sdk.openadsdk): a value holder built by Builder.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private final String appId;
    private final int[] directDownloadNetworkType;
    private final String data;
    private final boolean allowShowNotify;
    private final boolean debug;
    private final boolean supportMultiProcess;

    private TTAdConfig(Builder b) {
        appId = b.appId;
        directDownloadNetworkType = b.directDownloadNetworkType;
        data = b.data;
        allowShowNotify = b.allowShowNotify;
        debug = b.debug;
        supportMultiProcess = b.supportMultiProcess;
    }

    public String getAppId() { return appId; }

    public int[] getDirectDownloadNetworkType() { return directDownloadNetworkType == null ? null : directDownloadNetworkType.clone(); }

    public String getData() { return data; }

    public boolean isAllowShowNotify() { return allowShowNotify; }

    public boolean isDebug() { return debug; }

    public boolean isSupportMultiProcess() { return supportMultiProcess; }

    public static final class Builder {
        private String appId;
        private int[] directDownloadNetworkType;
        private String data;
        private boolean allowShowNotify;
        private boolean debug;
        private boolean supportMultiProcess;

        public Builder appId(String appId) { this.appId = appId; return this; }

        public Builder directDownloadNetworkType(int... types) { this.directDownloadNetworkType = types == null ? null : types.clone(); return this; }

        public Builder data(String data) { this.data = data; return this; }

        public Builder allowShowNotify(boolean allow) { this.allowShowNotify = allow; return this; }

        public Builder debug(boolean debug) { this.debug = debug; return this; }

        public Builder supportMultiProcess(boolean support) { this.supportMultiProcess = support; return this; }

        public TTAdConfig build() { return new TTAdConfig(this); }
    }
}
