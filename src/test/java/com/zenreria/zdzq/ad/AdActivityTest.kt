/*
 * Robolectric tests of AdActivity's ad gating and of the ad helpers: the full-screen ad before a
 * screen's action, the SDK start and its personal-ads setting, and interstitial, banner and native
 * ads. A show is counted from log lines under the ad tag, and banner and native ads appear as
 * TextViews reading "Ad" inside the given container. The AdConfig switches,
 * AdActivity.shouldShowAd, DislikeInfo.reasons and the cached AdManager and AdSdkHelper fields are
 * static and outlive each test, so reset restores them after each one.
 */
package com.zenreria.zdzq.ad

import android.widget.FrameLayout
import android.widget.TextView
import ads.AdConfig
import ads.AdFallbackEvent
import ads.AdManager
import ads.AdSdkHelper
import ads.ScreenUtils
import com.bytedance.sdk.openadsdk.DislikeInfo
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.zenreria.zdzq.App
import com.zenreria.zdzq.databinding.ActivityGuideBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class AdActivityTest {
    /** A screen whose action only counts its runs. */
    class ActionActivity : AdActivity<ActivityGuideBinding>() {
        var actions = 0
        override fun initView() {}
        override fun performAction() { actions++ }
    }

    /**
     * Lazy, so tests that never touch the activity never build it.
     */
    private val activity by lazy { Robolectric.buildActivity(ActionActivity::class.java).setup().get() }
    /**
     * The message must match the logged text exactly to count as a show.
     */
    private fun shows() = ShadowLog.getLogsForTag("广告TAG").count { it.msg == "Callback --> FullVideoAd show" }
    private val results = mutableListOf<String>()
    /**
     * Records each init outcome in order.
     */
    private val callback = object : TTAdSdk.Callback {
        override fun success() { results += "ok" }
        override fun fail(code: Int, message: String) { results += "fail" }
    }

    @After
    fun reset() {
        AdConfig.adsEnabled = true; AdConfig.adsSuppressed = false; AdConfig.fullVideoEnabled = true
        AdConfig.interstitialEnabled = true; AdConfig.bannerEnabled = true; AdConfig.nativeEnabled = true
        AdConfig.setAppId("YOUR_PANGLE_APP_ID")
        AdActivity.shouldShowAd = true
        DislikeInfo.reasons = listOf("不感兴趣")
        for ((type, name) in listOf(AdManager::class.java to "instance", AdSdkHelper::class.java to "sdkInitialized",
                AdSdkHelper::class.java to "sdkStarted")) {
            // A null instance makes getInstance build a fresh manager; false flags let the next
            // init start the SDK again.
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, if (name == "instance") null else false)
        }
    }

    @Test
    fun appStartsTheSdkOnceAndPushesThePersonalAdsChoice() {
        // The config exists before any init here, so the SDK was already started when the app
        // launched.
        val config = TTAdSdk.getConfig()
        assertEquals("YOUR_PANGLE_APP_ID", config.appId)
        // Personal ads are on by default.
        assertEquals("""[{"name":"personal_ads_type","value":"1"}]""", config.data)
        AdSdkHelper.init(callback)
        // A second init keeps the same config but still reports success.
        assertSame(config, TTAdSdk.getConfig())
        assertEquals(listOf("ok"), results)

        AdSdkHelper.updatePersonalAds(false)
        // The choice is saved as isOpen in the ADNotice preferences and sent to the SDK as 0.
        assertFalse(App.getInstance().getSharedPreferences("ADNotice", 0).getBoolean("isOpen", true))
        assertFalse(AdSdkHelper.isAdNoticeOpen())
        assertEquals("""[{"name":"personal_ads_type","value":"0"}]""", TTAdSdk.getConfig().data)
    }

    @Test
    fun aFailedStartIsTriedAgainOnTheNextInit() {
        // Clears the started flags left by the app's own start.
        reset()
        AdConfig.setAppId("")
        AdSdkHelper.init(callback)
        AdSdkHelper.init(callback)
        // A failed start sets no flag, so each init tries again and fails again.
        assertEquals(listOf("fail", "fail"), results)
    }

    @Test
    fun runActionShowsThePendingFullScreenAdOnceThenPerformsTheAction() {
        AdActivity.shouldShowAd = true
        activity.runAction()
        assertEquals(1, shows())
        assertEquals(1, activity.actions)
        // The pending flag is cleared after one show, so the next action shows nothing.
        assertFalse(AdActivity.shouldShowAd)
        activity.runAction()
        assertEquals(1, shows())
        assertEquals(2, activity.actions)
    }

    @Test
    fun runActionWithAdsOffShowsNothingAndStillPerformsTheAction() {
        activity.runAction() // shows the fresh ad and caches the next one
        // Each switch turns ads off another way: disabled, suppressed, or full video off.
        val switches = listOf<(Boolean) -> Unit>({ AdConfig.adsEnabled = !it }, { AdConfig.adsSuppressed = it },
            { AdConfig.fullVideoEnabled = !it })
        for ((i, off) in switches.withIndex()) {
            off(true)
            AdActivity.shouldShowAd = true
            activity.runAction()
            assertEquals(1, shows())
            // i + 2 because the first runAction already performed one action.
            assertEquals(i + 2, activity.actions)
            off(false)
        }
    }

    @Test
    fun interstitialShowsOrFallsBackWhenOff() {
        val fallbacks = object {
            var count = 0
            // Counts every fallback event posted while registered.
            @Subscribe fun on(event: AdFallbackEvent) { count++ }
        }
        EventBus.getDefault().register(fallbacks)
        val manager = AdManager.getInstance().setActivity(activity)
        manager.showInterstitialAd()
        // An enabled interstitial shows and posts no fallback.
        assertEquals(0, fallbacks.count)
        AdConfig.interstitialEnabled = false
        manager.showInterstitialAd()
        AdConfig.interstitialEnabled = true
        AdConfig.adsSuppressed = true
        manager.showInterstitialAd()
        EventBus.getDefault().unregister(fallbacks)
        // Turning it off and suppressing ads each posted one fallback.
        assertEquals(2, fallbacks.count)
    }

    @Test
    fun bannerAndNativeAdsFillTheContainerUntilADislike() {
        val manager = AdManager.getInstance().setActivity(activity)
        val width = ScreenUtils.getScreenWidth(activity)
        for (show in listOf(manager::showBannerAd, manager::showNativeAd)) {
            val box = FrameLayout(activity)
            show(box)
            val ad = box.getChildAt(0) as TextView
            assertEquals("Ad", ad.text)
            if (show == manager::showBannerAd) {
                // A banner takes the screen width and 15% of it as height, rounded.
                assertEquals(listOf(width, (width * 0.15).roundToInt()), listOf(ad.layoutParams.width, ad.layoutParams.height))
            }
            // Clicking the ad dislikes it and removes it from the container.
            ad.performClick()
            assertEquals(0, box.childCount)
        }
    }

    @Test
    fun bannerAndNativeAdsStayOutWhenOffAndNativeShowsWithoutDislikeReasons() {
        val manager = AdManager.getInstance().setActivity(activity)
        val box = FrameLayout(activity)
        AdConfig.bannerEnabled = false
        manager.showBannerAd(box)
        AdConfig.nativeEnabled = false
        manager.showNativeAd(box)
        // With both switches off, nothing is added.
        assertEquals(0, box.childCount)
        AdConfig.nativeEnabled = true
        DislikeInfo.reasons = emptyList()
        // Native ads still show when there are no dislike reasons.
        manager.showNativeAd(box)
        assertEquals("Ad", (box.getChildAt(0) as TextView).text)
    }
}
