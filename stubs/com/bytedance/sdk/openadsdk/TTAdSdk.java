// Stand-in for the Pangle ad SDK entry point (com.bytedance.sdk.openadsdk): serves no real ads; keeps the config it was given.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    private static TTAdConfig initConfig;
    private static TTAdConfig lastConfig;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() { }

    public static void init(Context context, TTAdConfig config) {
        initConfig = config;
        lastConfig = config;
    }

    /** Succeeds when init was given a config with a non-empty appId; fails otherwise. */
    public static void start(Callback callback) {
        if (callback == null) return;
        if (initConfig == null) {
            callback.fail(4000, "TTAdSdk.init was not called");
        } else if (initConfig.getAppId() == null || initConfig.getAppId().isEmpty()) {
            callback.fail(4001, "appId is empty");
        } else {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void updateAdConfig(TTAdConfig config) {
        lastConfig = config;
    }

    /** The last config passed to init or updateAdConfig (null before either). */
    public static TTAdConfig getConfig() {
        return lastConfig;
    }
}
