/*
 * Drives the ad-network adapters under Robolectric and checks what each one passes on to listeners
 * and SDK objects: the GDT provider and splash, the Baidu full-screen video, the Kuaishou load
 * task, the JD splash and feed, the CSJ splash and the GDT download confirm dialog. Listener
 * callbacks are captured by rec. Asynchronous steps go through run, which drains the main looper
 * so that posted callbacks land before the assertions. Several tests read and write static SDK
 * fields directly, so they share that state, and gdtSplash puts back the version code it changes.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.*;
import static com.qq.e.comm.managers.setting.GlobalSetting.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.widget.FrameLayout;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AdNetworksTest {
    /**
     * Names of every proxied listener method called during the test, in call order, collected
     * across all listeners the test creates.
     */
    List<String> log = new ArrayList<>();
    /**
     * Arguments of the most recent proxied call; Java passes null here for a method with no
     * parameters.
     */
    Object[] last;
    Application app = RuntimeEnvironment.getApplication();
    /**
     * Screen width in dp from the configuration, expected as the fallback ad width when a config
     * gives no width.
     */
    float dp = app.getResources().getConfiguration().screenWidthDp;

    <T> T rec(Class<T> c) {
        // The handler returns null for every method, so it only suits interfaces whose methods
        // return void or objects; a primitive return type would make the proxy throw
        // NullPointerException.
        return c.cast(Proxy.newProxyInstance(c.getClassLoader(), new Class[]{c}, (p, m, a) -> {
            log.add(m.getName()); last = a; return null;
        }));
    }

    /**
     * idle runs every task already posted to the main looper, so callbacks posted by load or show
     * calls have fired when run returns.
     */
    void run(Runnable r) { r.run(); shadowOf(Looper.getMainLooper()).idle(); }

    AdSlot slot(String app, String pos) {
        AdSlot s = new AdSlot(); s.appId = app; s.posId = pos; return s;
    }

    /**
     * Height is 500 only when the timeout is positive, so cfg("f", 300, 0, null) gives a 300 wide,
     * 0 high config with no timeout.
     */
    AdConfig cfg(String id, float w, int t, String click) {
        AdConfig c = new AdConfig();
        c.slotId = id; c.adWidth = w; c.adHeight = t > 0 ? 500 : 0; c.timeout = t; c.splashClickType = click;
        return c;
    }

    @Test
    public void gdtProvider() {
        var p = new GdtAdProvider();
        p.init();
        // init alone registers the provider under key 2 in the shared registry.
        assertSame(p, AdProviderRegistry.registry.providers.get(2));
        SdkState.initialized = false; privacyInfo = null;
        // With agreement false, init still marks the SDK initialized but leaves privacyInfo null.
        p.setAgreed(false); p.init(0, app, "g1", "");
        assertTrue(SdkState.initialized && privacyInfo == null);
        SdkState.initialized = VideoListenerHelper.wifiAllowed = false; p.setAgreed(true);
        var c = new AdConfig();
        c.extraUserData = Map.of("shakable", "1");
        GlobalConfig.configHandle = new ConfigHandle(new ConfigHolder(c));
        // Two inits in a row; the assertion expects appId g2, so the second call, made once
        // initialized, does not replace the app id.
        p.init(0, app, "g2", ""); p.init(0, app, "g3", "");
        VideoListenerHelper.wifiAllowed = true;
        var m = privacyInfo;
        // The expected list traces the agreed init: the config's extra user data, ssid false (wifi
        // was off during init), device_id true, netop false, hieib false, initialized true and app
        // id g2.
        assertEquals("[{shakable=1}, false, true, false, false, true, g2]", List.of(extraUserData, m.get("ssid"), m.get("device_id"), m.get("netop"),
                convOptimizeInfo.get("hieib"), SdkState.initialized, com.qq.e.comm.managers.GDTAdSdk.appId) + "");
        var s = slot(null, null);
        var b = new com.qq.e.ads.banner2.UnifiedBannerView();
        com.qq.e.ads.AbstractAD[] ads = {b, new com.qq.e.ads.interstitial2.UnifiedInterstitialAD(), b, new com.qq.e.ads.rewardvideo.RewardVideoAD(), new com.qq.e.ads.splash.SplashAD(app, "p", null, 0)};
        // Ad types 1 to 5 each pair with the ad at t-1 and an eCPM of t*10; type 3 must report 0
        // although its ad holds 30, while type 2 with eCPM 20 reports 20.
        for (int t = 1; t < 6; t++) {
            ads[t - 1].ecpm = t * 10; s.adType = t;
            assertEquals(t == 3 ? 0 : t * 10, p.getECPM(s, ads[t - 1]), 0);
        }
        // Template type 6 yields BannerAdImpl and type 1 yields BannerAdLegacy, and the provider
        // reports version "1340".
        s.templateType = 6;
        assertTrue(p.createBannerAd(app, s, null) instanceof BannerAdImpl && "1340".equals(p.getVersion()));
        s.templateType = 1;
        assertTrue(p.createBannerAd(app, s, null) instanceof BannerAdLegacy);
    }

    @Test
    public void gdtSplash() {
        FusionSdk.init(app, "app");
        var ac = Robolectric.buildActivity(Activity.class).setup();
        var o = new SplashOptions();
        ac.get().setContentView(o.container = new FrameLayout(ac.get()));
        // A fetch delay of 9000 is requested, but the assertion below expects 5000 on the SDK
        // splash, so the adapter caps it.
        var s = slot("g", "p"); s.fetchDelay = 9000;
        var ad = new GdtSplashAd(app, s, rec(SplashEventListener.class), o);
        run(ad::loadAd);
        // The win call (30, 20) stores 20 as highestLossPrice and the loss call (2, 40) stores 40
        // as winPrice.
        ad.sendWinNotification(30, 20); ad.sendLossNotification(2, 40);
        assertEquals("[true, 0, 5000, 20, 40]", List.of(ad.isValid(), ad.getInteractionType(), ad.splashAd.fetchDelay, ad.splashAd.win.get("highestLossPrice"), ad.splashAd.loss.get("winPrice")) + "");
        run(ad::showSplash);
        var cbs = LifecycleDispatcher.INSTANCE.callbacks;
        // Showing adds one view to the container, keeps the activity in adHelper and registers
        // adCallback with the lifecycle dispatcher.
        assertTrue(o.container.getChildCount() == 1 && ac.get() == ad.adHelper.get() && cbs.contains(ad.adCallback));
        // Destroying the activity must clear adHelper and unregister the callback, so the ad holds
        // no reference to a dead activity.
        ac.pause().stop().destroy();
        assertTrue(ad.adHelper == null && !cbs.contains(ad.adCallback));
        // An empty posId and a negative delay: the delay becomes 0 and the load fails, so the log
        // ends with onAdError after the first ad's three events.
        s = slot("g", ""); s.fetchDelay = -3;
        run((ad = new GdtSplashAd(app, s, rec(SplashEventListener.class), o))::loadAd);
        assertEquals("[onAdLoaded, onAdShow, onAdExposure, onAdError]0", log.toString() + ad.splashAd.fetchDelay);
        // Version code 1200 makes the load fail with NO_AD; finally restores 1340 so later tests
        // see the usual version even if the load throws.
        com.qq.e.comm.managers.status.SDKStatus.versionCode = 1200;
        try {
            run(new GdtSplashAd(app, slot("g", "p"), rec(SplashEventListener.class), o)::loadAd);
        } finally {
            com.qq.e.comm.managers.status.SDKStatus.versionCode = 1340;
        }
        assertEquals(List.of(ErrorCode.NO_AD.code, ErrorCode.NO_AD.msg), List.of(last));
    }

    @Test
    public void baidu() {
        var ad = new BaiduFullScreenVideoAd(app, slot("b1", "pb"), rec(FullScreenEventListener.class));
        run(ad::loadAd);
        // onAdLoaded receives the ad object itself as its first argument.
        assertTrue(ad == last[0] && ad.isValid());
        ad.showAd(null); ad.sendWinNotification(55, 40); ad.sendLossNotification(3, 0);
        run(new BaiduFullScreenVideoAd(app, slot("b1", ""), rec(FullScreenEventListener.class))::loadAd);
        // appsid comes from the slot's appId, won and lost hold the first argument of each
        // notification, and the second ad, with an empty posId, logs onAdError.
        assertEquals("b1 55 3[onAdLoaded, onAdShow, onAdError]", com.baidu.mobads.sdk.api.BDAdConfig.appsid + " " + ad.fullScreenAd.won + " " + ad.fullScreenAd.lost + log);
    }

    @Test
    public void kuaishou() {
        String r = "";
        for (String id : new String[]{"123", "7", "x"}) {
            // The ad count is id length * 3 - 3: "123" asks for 6 and gets 5, "7" asks for 0 and
            // gets 1, and the non-numeric "x" ends in onAdError.
            run(new FullScreenVideoLoadTask(new FullScreenVideoParams(id, id.length() * 3 - 3, rec(FullScreenEventListener.class))));
            // Only a successful load leaves a KsFullScreenVideoListener in last[0]; the failing id
            // adds nothing to r.
            if (last[0] instanceof KsFullScreenVideoListener src) r += src.ad.scene.posId + ":" + src.ad.scene.adNum + src.isValid();
        }
        assertEquals("123:5true7:1true[onAdLoaded, onAdLoaded, onAdError]", r + log);
    }

    @Test
    public void jdSplash() {
        var c = cfg("js", 300, 2500, "close");
        var ad = new JadSplashAd(app, c, new SplashRequestImpl(), rec(SplashCallback.class));
        ad.loadAd();
        // eCPM and interaction type are set on the SDK view after loading, and the wrapper below
        // must read them back live.
        ad.splashView.ecpm = 9;
        ad.splashView.interactionType = 1;
        run(() -> {});
        var p = ad.splashView.params;
        // 2500 ms of timeout becomes a tolerate time of 2.5 s, skip time is 5, click type "close"
        // maps to area 3, and the size is 300 by 500.
        assertEquals("[js, 2.5, 5, 3, 300.0, 500.0]", List.of(p.placementId, p.tolerateTime, p.skipTime, p.clickAreaType, p.width, p.height) + "");
        var box = new FrameLayout(app);
        var w = new AdWrapper(new SplashLoadTask(null), ad);
        // Showing twice into the same box still leaves exactly one child there.
        w.showAd(box); w.showAd(box);
        // The union type is changed after the wrapper exists and getUnionType returns 4, so the
        // wrapper reads the config each time.
        c.unionType = 4;
        assertTrue(box == ad.getContainer() && box.getChildCount() == 1 && w.getEcpm() == 9 && w.getInteractionType() == 1 && w.getUnionType() == 4);
        w.destroy();
        assertEquals(0, box.getChildCount());
        // A 500 ms timeout gives 3.5 s rather than 0.5, "openFalse" maps to click area 1, and
        // width 0 falls back to the screen width in dp; the empty slot id ends in onAdError.
        run((ad = new JadSplashAd(app, cfg("", 0, 500, "openFalse"), null, rec(SplashCallback.class)))::loadAd);
        new AdWrapper(new SplashLoadTask(null), ad).showAd(box);
        p = ad.splashView.params;
        assertEquals("3.5 1 " + dp + "[onAdLoaded, onAdError]", p.tolerateTime + " " + p.clickAreaType + " " + p.width + log);
    }

    @Test
    public void jdFeed() {
        var c = cfg("f", 300, 0, null);
        // The slot height follows the image's aspect ratio: 300 * 50 / 100 = 150.
        c.imageWidth = 100; c.imageHeight = 50;
        var ad = new JadFeedAd(app, c, null, rec(FeedAdListener.class));
        run(ad::loadAd);
        var s = ad.feedAd.slot;
        assertEquals("300.0x150.0false", s.width + "x" + s.height + s.closeHidden);
        // The listener's second argument is the adapter's adView, which then holds the single
        // rendered child.
        assertTrue(ad.adView == last[1] && ad.adView.getChildCount() == 1);
        // With no ad or image width, the height falls back to 0.33 of the screen width in dp, and
        // the null listener is accepted.
        c.adWidth = c.imageWidth = 0;
        (ad = new JadFeedAd(app, c, null, null)).loadAd();
        assertEquals(dp * 0.33f, ad.feedAd.slot.height, 0.01);
    }

    @Test
    public void csjSplash() {
        var t = new com.bytedance.sdk.openadsdk.TTSplashAd(app);
        var box = new FrameLayout(app);
        run(() -> new CsjSplashAd(t, rec(SplashCallback.class)).showAd(box));
        box.getChildAt(0).performClick();
        // Six seconds of main-looper time let the timed dismissal fire, which is why onAdDismiss
        // comes before the skip button's onAdSkip.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        t.skip.performClick();
        assertEquals("[onAdShow, onAdExposure, onAdClicked, onAdDismiss, onAdSkip]", log.toString());
    }

    @Test
    public void gdtConfirm() {
        // -1 and -2 are AlertDialog's positive and negative buttons, expected to map to onConfirm
        // and onCancel.
        for (int b : new int[]{-1, -2}) {
            new DownloadConfirmAdapter(null).onDownloadConfirm(Robolectric.setupActivity(Activity.class), 1, "info", rec(com.qq.e.comm.compliance.DownloadConfirmCallBack.class));
            var d = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertEquals("info", shadowOf(d).getMessage());
            run(() -> d.getButton(b).performClick());
        }
        assertEquals("[onConfirm, onCancel]", log.toString());
    }
}
