/*
 * Brings the ad SDK up once per process and keeps the personalised-ads setting. init runs
 * TTAdSdk.init a single time, with a config built from AdConfig's app id and the stored setting,
 * and then starts the SDK. Callers that arrive while a start is still pending are queued, and all
 * of them get its one result; callers after a success are answered at once. The setting lives in
 * the "ADNotice" preferences under "isOpen" and defaults to true; updatePersonalAds saves it and
 * pushes it to the SDK.
 */
package ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zenreria.zdzq.App;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AdSdkHelper{
    /**
     * Set once TTAdSdk.init has run; init is not repeated, even after a failed start.
     */
    private static boolean sdkInitialized;
    /**
     * True from the moment a start is requested until that start fails; sdkReady becomes true only
     * on success.
     */
    private static boolean sdkStarted;
    private static boolean sdkReady;
    /**
     * Holds the callbacks of calls made during a pending start; emptied after the result is passed
     * on.
     */
    private static final List<TTAdSdk.Callback> waiting = new ArrayList<>();

    private static TTAdConfig buildAdConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.getAppId())
                .directDownloadNetworkType()
                .data(buildPersonalAdsData(isAdNoticeOpen()))
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .build();
    }

    private static void initSdk(TTAdSdk.Callback callback) {
        if (!sdkInitialized) {
            TTAdSdk.init(App.getInstance(), buildAdConfig());
            sdkInitialized = true;
        }
        startSdk(callback);
    }

    private static void startSdk(TTAdSdk.Callback callback) {
        if (!sdkStarted) {
            // The flag is set before the asynchronous start so that calls overlapping it do not
            // start twice; they wait for its result. A failure resets it so a later call can try
            // again.
            sdkStarted = true;
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    sdkReady = true;
                    if (callback != null) {
                        callback.success();
                    }
                    for (TTAdSdk.Callback other : waiting) other.success();
                    waiting.clear();
                }

                @Override
                public void fail(int code, String msg) {
                    sdkStarted = false;
                    if (callback != null) {
                        callback.fail(code, msg);
                    }
                    for (TTAdSdk.Callback other : waiting) other.fail(code, msg);
                    waiting.clear();
                }
            });
        } else if (callback != null) {
            // A call made during a pending start is queued; after a success it is answered right
            // away. A null callback does nothing here.
            if (sdkReady) callback.success(); else waiting.add(callback);
        }
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Builds a one-element array, e.g. [{"name":"personal_ads_type","value":"1"}] when on and "0"
     * when off; if building throws, it returns "".
     */
    private static String buildPersonalAdsData(boolean adNoticeOpen) {
        try {
            JSONArray dataJson = new JSONArray();
            JSONObject personalAdsJson = new JSONObject();
            personalAdsJson.put("name", "personal_ads_type");
            personalAdsJson.put("value", adNoticeOpen?"1":"0");
            dataJson.put(personalAdsJson);
            return dataJson.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isAdNoticeOpen(){
        return App.getInstance().getSharedPreferences("ADNotice",Context.MODE_PRIVATE).getBoolean("isOpen",true);
    }

    public static void init(TTAdSdk.Callback callback) {
        initSdk(callback);
    }

    /**
     * apply saves in the background; the SDK is then updated with a config that sets only this
     * data.
     */
    public static void updatePersonalAds(boolean isOpen){
        App.getInstance().getSharedPreferences("ADNotice",Context.MODE_PRIVATE).edit().putBoolean("isOpen",isOpen).apply();
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(buildPersonalAdsData(isOpen)).build());
    }

}
