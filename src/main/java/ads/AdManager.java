/*
 * Loads and shows ads through the SDK's TTAdNative: full-screen videos, either cached ahead or
 * loaded on demand, interstitials drawn from a full-screen video slot, and native and banner
 * express ads placed into a caller's container. One lazily created instance holds the TTAdNative,
 * a single cached video and the activity that ads are shown on, so setActivity should be called
 * before any show method. Each public entry first checks the switches in AdConfig. Outcomes reach
 * other screens through EventBus: AdCloseEvent when a full-screen flow closes or cannot run, and
 * AdFallbackEvent when an interstitial cannot be requested.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zenreria.zdzq.App;
import com.zenreria.zdzq.ad.AdActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class AdManager {
    /**
     * Created from the SDK's manager in the constructor; while it is still null, getInstance
     * retries on each call, so a later call can still obtain one.
     */
    private TTAdNative adNative;
    /**
     * Preloaded by loadFullScreenVideo(false) and used at most once by showFullScreenVideo, which
     * clears it when that video closes.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Serves as the host for full-screen videos and dislike callbacks, and as the source of the
     * screen width for express ad sizes; it stays referenced until setActivity replaces it.
     */
    private Activity activity;
    private static AdManager instance;
    private final String tag = "广告TAG";

    private AdManager() {
        adNative = AdSdkHelper.getAdManager().createAdNative(App.getInstance());
    }
    /**
     * Lets a waiting screen continue after a full-screen ad; it is also posted when no ad is shown
     * at all, so listeners must not assume that one appeared.
     */
    private void notifyAdClosed() {
        EventBus.getDefault().post(new AdCloseEvent());
    }
    /**
     * Posted only when showInterstitialAd is blocked before any request is made.
     */
    private void notifyAdFallback() {
        EventBus.getDefault().post(new AdFallbackEvent());
    }
    /**
     * Creates the instance on the first call; on every call it also retries adNative while that is
     * still null.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        if (instance.adNative == null) {
            instance.adNative = AdSdkHelper.getAdManager().createAdNative(App.getInstance());
        }
        return instance;
    }


    /**
     * Uses the cached video when there is one and clears it on close so that it is never shown
     * twice; without a cached video, it loads one and shows it straight away. With full-screen
     * videos off, the cache is skipped and loadFullScreenVideo only posts the close.
     */
    private void showFullScreenVideo() {
        if (fullScreenVideoAd != null && AdConfig.fullVideoEnabled) {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d(tag, "Callback --> FullVideoAd show");
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d(tag, "Callback --> FullVideoAd bar click");
                }

                @Override
                public void onAdClose() {
                    Log.d(tag, "Callback --> FullVideoAd close");
                    fullScreenVideoAd = null;
                    notifyAdClosed();
                    // Preloads the next video without showing it, so the next pending show can use
                    // the cache instead of waiting on a load.
                    loadFullScreenVideo(false);
                }

                @Override
                public void onVideoComplete() {
                    Log.d(tag, "Callback --> FullVideoAd complete");
                }

                @Override
                public void onSkippedVideo() {
                    Log.d(tag, "Callback --> FullVideoAd skipped");
                }
            });
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        } else {
            loadFullScreenVideo(true);
        }
    }

    /**
     * Requests a full-screen video from the interstitial slot and shows it as soon as it loads;
     * nothing is cached, and a load error is only logged.
     */
    public void showInterstitialAd() {
        // Any closed switch or a missing adNative posts AdFallbackEvent and skips the request.
        if (adNative == null || !AdConfig.adsEnabled || AdConfig.adsSuppressed || !AdConfig.interstitialEnabled) {
            notifyAdFallback();
            return;
        }
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getInterstitialSlotId())
                .setExpressViewAcceptedSize(500f,500f)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();
        adNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(tag,"插屏广告，"+code+" : "+message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ttFullScreenVideoAd.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    /**
     * Replaces the container's content with one native express ad sized to the screen width; it
     * returns silently when ads are off or when container is null.
     */
    public void showNativeAd(ViewGroup container) {
        if (!AdConfig.adsEnabled || AdConfig.adsSuppressed || !AdConfig.nativeEnabled || container == null) {
            return;
        }
        // Cleared before loading, so an old ad is gone even if the new load fails or returns
        // nothing.
        container.removeAllViews();

        float expressViewWidth = ScreenUtils.getScreenWidth(activity);

        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getNativeSlotId())
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, 0)
                .build();
        adNative.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(tag, "loadExpressAd code==" + code + ", message = " + message);
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty list leaves the container empty, since it was already cleared.
                if(ads==null || ads.size()==0){
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {

                    }

                    @Override
                    public void onAdShow(View view, int i) {

                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {

                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        // Clearing again before adding keeps only one ad view if two loads finish
                        // close together.
                        container.removeAllViews();
                        container.addView(view);
                    }
                });
                DislikeInfo dislikeInfo = ad.getDislikeInfo();
                // With no dislike reasons, the ad is rendered without a dislike callback.
                if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                    ad.render();
                    return;
                }
                ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int i, String s, boolean b) {
                        // Picking a dislike reason removes the ad and leaves the space empty.
                        container.removeAllViews();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onShow() {

                    }
                });
                ad.render();
            }
        });
    }

    // now 为 true 时加载完成立即展示，否则只缓存
    public void loadFullScreenVideo(boolean now) {
        // With full videos off there is nothing to load, so it posts AdCloseEvent at once to
        // release a waiting caller.
        if(!AdConfig.fullVideoEnabled){
            notifyAdClosed();
            return;
        }
        AdSlot slot=new AdSlot.Builder()
                .setCodeId(AdConfig.getFullScreenSlotId())
                .build();
        adNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(tag,"全屏视频广告，"+code+" : "+message);
                // Only an immediate show has a caller waiting for the close event; a failed
                // preload stays quiet and leaves the cache as it was.
                if(now){
                    notifyAdClosed();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                if(!now){
                    // Replaces any earlier cached video; showFullScreenVideo picks it up later.
                    fullScreenVideoAd=ttFullScreenVideoAd;
                }else {
                    ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.d(tag, "Callback --> FullVideoAd show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.d(tag, "Callback --> FullVideoAd bar click");
                        }

                        @Override
                        public void onAdClose() {
                            Log.d(tag, "Callback --> FullVideoAd close");
                            notifyAdClosed();
                            // After an immediate show closes, a new video is preloaded, the same
                            // as after a cached one.
                            loadFullScreenVideo(false);
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d(tag, "Callback --> FullVideoAd complete");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.d(tag, "Callback --> FullVideoAd skipped");
                        }
                    });
                    ttFullScreenVideoAd.showFullScreenVideoAd(activity);
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    /**
     * Returns this so calls can chain, as in getInstance().setActivity(a).showBannerAd(container).
     */
    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Shows a banner in the container; unlike showNativeAd, it leaves the old content in place
     * until the new ad renders.
     */
    public void showBannerAd(ViewGroup container) {
        if (!AdConfig.adsEnabled || AdConfig.adsSuppressed || !AdConfig.bannerEnabled) {
            return;
        }

        float expressViewWidth = ScreenUtils.getScreenWidth(activity);
        // The banner height is 15% of the width; for example, a width of 1080 gives 162.
        float expressViewHeight = (float) (expressViewWidth * 0.15);

        // Asks for up to three ads, but only the first one is prepared and shown.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerSlotId())
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();
        adNative.loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(tag, "showBannerBottom code==" + code + ", message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null first element also stops here, because prepareAd uses it without
                // checking.
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    return;
                }
                TTNativeExpressAd ad = prepareAd(ads);
                ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int i, String s, boolean b) {
                        container.removeAllViews();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onShow() {

                    }
                });

                ad.render();
            }

            // Takes the first ad, sets its slide interval to 3000 (3 * 1000), and on a successful
            // render swaps its view into the container.
            @NonNull
            private TTNativeExpressAd prepareAd(List<TTNativeExpressAd> ads) {
                TTNativeExpressAd ad = ads.get(0);
                ad.setSlideIntervalTime(3 * 1000);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {

                    }

                    @Override
                    public void onAdShow(View view, int i) {

                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {

                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(view);
                        }
                    }
                });
                return ad;
            }
        });
    }

    /**
     * Shows a full-screen video only when AdActivity.shouldShowAd is set; when ads are off,
     * suppressed, unavailable or not requested, it posts AdCloseEvent so the waiting screen can
     * move on.
     */
    public void showPendingFullScreenAd() {
        if(adNative == null || !AdConfig.adsEnabled || AdConfig.adsSuppressed || !AdActivity.shouldShowAd){
            notifyAdClosed();
            return;
        }
        // Cleared before showing, so a second call before the next request posts the close event
        // instead of showing again.
        AdActivity.shouldShowAd = false;
        showFullScreenVideo();
    }
}
