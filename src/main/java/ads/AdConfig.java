/*
 * Keeps the ad settings for the whole process in static fields: one switch per ad format, an
 * overall switch and a suppression flag, plus the app id and slot ids that AdSdkHelper and
 * AdManager read when they set up the SDK and build ad requests. Nothing is saved, so values set
 * through the setters last only while the process runs.
 */
package ads;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.App;

public class AdConfig {

    public static boolean fullVideoEnabled = true;
    public static boolean interstitialEnabled = true;
    public static boolean bannerEnabled = true;
    public static boolean nativeEnabled = true;
    public static String appKey = "YOUR_APP_KEY";
    private static String appId = "YOUR_PANGLE_APP_ID";
    private static String splashSlotId = "YOUR_SPLASH_SLOT_ID";
    private static String fullScreenSlotId =  "YOUR_FULL_SCREEN_SLOT_ID";
    private static String interstitialSlotId = "YOUR_INTERSTITIAL_SLOT_ID";
    private static String bannerSlotId = "YOUR_BANNER_SLOT_ID";
    private static String nativeSlotId = "YOUR_NATIVE_SLOT_ID";
    /**
     * AdManager skips interstitial, native, banner and pending full-screen shows when this is
     * false or when adsSuppressed is true.
     */
    public static boolean adsEnabled = true;
    public static boolean adsSuppressed = false;
    public static boolean splashEnabled = true;
    public static int adVersion = 1;

    public static String getAppId() {
        return appId;
    }

    public static String getBannerSlotId() {
        return bannerSlotId;
    }

    public static String getInterstitialSlotId() {
        return interstitialSlotId;
    }

    public static String getNativeSlotId() {
        return nativeSlotId;
    }

    public static String getSplashSlotId() {
        return splashSlotId;
    }

    public static String getFullScreenSlotId(){
        return fullScreenSlotId;
    }

    /**
     * Compares the channel string resource with a fixed name; equals is called on the literal, so
     * a null resource string gives false.
     */
    public static boolean isHuaweiChannel() {
        return "huawei".equals(App.getInstance().getString(R.string.channel));
    }

    /**
     * The app id is read only during the SDK's one-time init in AdSdkHelper, so it must be set
     * before that to take effect.
     */
    public static void setAppId(String appId) {
        AdConfig.appId = appId;
    }

    public static void setBannerSlotId(String bannerSlotId) {
        AdConfig.bannerSlotId = bannerSlotId;
    }

    public static void setInterstitialSlotId(String interstitialSlotId) {
        AdConfig.interstitialSlotId = interstitialSlotId;
    }

    public static void setNativeSlotId(String nativeSlotId) {
        AdConfig.nativeSlotId = nativeSlotId;
    }

    public static void setSplashSlotId(String splashSlotId) {
        AdConfig.splashSlotId = splashSlotId;
    }
    public static void setFullScreenSlotId(String fullScreenSlotId){
        AdConfig.fullScreenSlotId = fullScreenSlotId;
    }

}
