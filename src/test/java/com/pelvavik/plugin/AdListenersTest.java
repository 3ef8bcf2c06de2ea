/*
 * Exercises the listener adapters between networks and the app with recording proxies. Every
 * callback is logged as its method name plus list sizes, numbers and strings, and the last
 * arguments are kept for identity checks. A stub AdServer collects report requests so tests can
 * count them by key=value fields. until() pumps the main looper because reports and some callbacks
 * are posted. Each test ends by comparing the full callback log, which pins both the order and
 * which events were passed on or dropped.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.*;

import android.app.ListActivity;
import android.view.View;

import com.pelvavik.fusionsdk.ads.nativ.*;
import com.pelvavik.fusionsdk.api.*;
import com.pelvavik.fusionsdk.api.FeedAd;
import com.pelvavik.stubs.AdServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AdListenersTest {
    List<String> log = new ArrayList<>();
    Object[] last;
    AdServer server = new AdServer(null);

    <T> T rec(Class<T> c) {
        return (T) (Proxy.newProxyInstance(c.getClassLoader(), new Class[]{c}, (p, m, a) -> {
            var s = m.getName();
            // Example: onLoadFailed(4, 5, "x") logs onLoadFailed,4,5,x, and onAdLoaded with a
            // two-item list logs onAdLoaded,2; other objects add nothing.
            if (a != null) for (Object o : a) s += o instanceof List<?> l ? "," + l.size() : o instanceof Number || o instanceof String ? "," + o : "";
            last = a;
            return log.add(s) ? null : null;
        }));
    }

    static void until(BooleanSupplier ok) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !ok.getAsBoolean(); Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            // Fails the test once 10 s pass without the condition holding.
            assertTrue(System.currentTimeMillis() < end);
        }
    }

    long n(String... kv) {
        // A report matches when its &-separated fields contain every given pair, e.g. event=1 and
        // slotId=v1.
        return server.reports.stream().filter(r -> Arrays.asList(r.split("&")).containsAll(Arrays.asList(kv))).count();
    }

    static AdSlot slot(String id) {
        var s = new AdSlot();
        s.id = s.posId = id;
        return s;
    }

    @Before
    public void start() throws Exception {
        FusionSdk.init(RuntimeEnvironment.getApplication(), "app");
        // Reports go to the stub server, so n() can see them.
        FusionSdk.reportUrl = server.start() + "/report";
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void feedLoader() throws Exception {
        var slot = slot("s1");
        slot.unionType = 7;
        var ld = new FeedAdLoader(FusionSdk.appContext, rec(FeedAdLoadListener.class), 1);
        // No adapter is registered for unionType 7 yet, so this load ends in the -2001003 no fill
        // error.
        ld.load(slot);
        var made = new ArrayList<FeedAdAdapter>();
        AdapterRegistry.INSTANCE.register(7, (c, s, f) -> {
            made.add(new FeedAdAdapter() {
                public void loadAd() {
                    // The first adapter made fails with code 3, which the loader logs as -2001004;
                    // the second one loads.
                    if (made.size() == 1) listener.onAdError(7, 3, "bad");
                    else listener.onAdLoaded(this);
                }
            });
            return made.get(made.size() - 1);
        });
        ld.load(slot);
        until(() -> log.size() == 2);
        ld.load(slot);
        var f = made.get(1).listener;
        var top = Robolectric.setupActivity(ListActivity.class);
        // Showing records the top activity's class name as page in the adapter's report info.
        f.onAdShow();
        assertEquals(ListActivity.class.getName(), made.get(1).reportInfo.get("page"));
        f.onAdClick(null);
        // Two clicks give two click reports but only one onAdClick in the log.
        f.onAdClick(null);
        until(() -> n("event=2", "slotId=s1") == 1 && n("event=1") == 2);
        // The feed reports carry no adCount or loadTime.
        assertFalse(server.reports.toString().matches(".*(adCount|loadTime).*"));
        made.get(0).loaded = true;
        AdCache.INSTANCE.put(slot, made.get(0));
        // A loaded adapter in AdCache is handed back directly, without making another.
        ld.load(slot);
        assertSame(made.get(0), last[0]);
        // A repeated show of the same ad is not passed on; the expected log holds one onAdShow.
        f.onAdShow();
        ld.noCache = true;
        AdCache.INSTANCE.put(slot, made.get(0));
        // With noCache set, the cached adapter is ignored and a third adapter is made and loaded.
        ld.load(slot);
        assertEquals(3, made.size());
        assertEquals(List.of("onError,7,-2001003,no fill", "onError,7,-2001004,bad", "onAdLoaded", "onAdShow", "onAdClick",
                "onAdLoaded", "onAdLoaded"), log);
    }

    @Test
    public void forwarding() throws Exception {
        var a = new VideoAdAdapter();
        var l = new ForwardingAdListener(true);
        l.bind(a, slot("v1"), rec(VideoAdListener.class));
        // getReportInfo of this handle returns a fresh HashMap.
        VideoAdHandle h = HashMap::new;
        // One handle is loaded, so the click report below carries adCount=1.
        l.onAdLoaded(a, List.of(h));
        l.onAdClicked(h);
        // A second click on the same handle is neither forwarded nor counted again in AdStats.
        l.onAdClicked(h);
        l.onAdShow(h, null);
        l.onVideoProgress(h, 1, 2);
        l.onLoadFailed(4, 5, "x");
        until(() -> n("event=2", "slotId=v1") == 1 && n("event=1", "slotId=v1", "adCount=1") == 1);
        assertEquals(Map.of("v1:click", 1, "v1:show", 1), AdStats.INSTANCE.counts);
        l.destroy();
        // After destroy, events are no longer forwarded.
        l.onVideoStart(h);
        assertEquals(List.of("onAdLoaded,1", "onAdClicked", "onAdShow", "onVideoProgress,1,2", "onLoadFailed,4,5,x"), log);
    }

    @Test
    public void expressAds() {
        var c = new CompositeExpressAd(rec(ExpressAdEventListener.class));
        ChildAdListener c0 = c.addChild(1), c1 = c.addChild(2), c2 = c.addChild(3);
        ExpressAdAdapter a0 = new ExpressAdAdapter() {}, a2 = new ExpressAdAdapter() {};
        // Children finish out of order; the single onAdLoaded lists the successes in child order,
        // a0 then a2, and leaves the failure out.
        c2.onAdLoaded(a2, null);
        c1.onLoadFailed(2, 5, "x");
        c0.onAdLoaded(a0, null);
        assertEquals(List.of(a0, a2), last[0]);
        var f = new CompositeExpressAd(rec(ExpressAdEventListener.class));
        c1 = f.addChild(1);
        // When every child fails, the reported error is that of the first child added (1, 4, y),
        // not of the first failure to arrive.
        f.addChild(2).onLoadFailed(2, 6, "z");
        c1.onLoadFailed(1, 4, "y");
        // c0 still belongs to the first composite; its render failure is rewrapped as -2003001
        // with the message prefixed by child flag and code, [1:5]m.
        c0.onRenderFail(null, 5, "m");
        c2.onAdShow(null, null);
        c2.onAdClicked(null);
        // A render success without a size is logged as 0.0 by 0.0.
        c2.onRenderSuccess(null);
        c2.onAdClosed(null);
        var x = new NativeExpressListenerAdapter(rec(FusionAdNative.NativeExpressAdLoadListener.class));
        var d = new NativeExpressAdData();
        d.expressView = new View(FusionSdk.appContext);
        // The null entry is dropped, so the app gets one ad.
        x.onNativeExpressAdLoad(Arrays.asList(null, d));
        var ad = (NativeExpressAd) ((List<?>) last[0]).get(0);
        ad.setAdInteractionListener(rec(NativeExpressAd.AdInteractionListener.class));
        ad.setRenderListener(rec(NativeExpressAd.RenderListener.class));
        x.onAdShow(d);
        x.onAdClicked(d, null);
        x.onAdClose(d);
        x.onRenderSuccess(d, 1, 2);
        // Render success passes the express view, with width and height as floats.
        assertSame(d.expressView, last[0]);
        x.onRenderFail(d, 3, "r");
        // The forwarded onError drops the error's first argument.
        x.onError(1, 2, "e");
        assertEquals(List.of("onAdLoaded,2", "onLoadFailed,1,4,y", "onRenderFail,-2003001,[1:5]m", "onAdShow", "onAdClicked",
                "onRenderSuccess,0.0,0.0", "onAdClosed", "onNativeExpressAdLoad,1", "onAdShow", "onAdClicked", "onAdClose",
                "onRenderSuccess,1.0,2.0", "onRenderFail,3,r", "onError,2,e"), log);
    }

    @Test
    public void nativeAds() throws Exception {
        var d = new NativeAdData();
        var c = new CompositeNativeAd(new FeedAdListenerAdapter(rec(FusionAdNative.FeedAdLoadListener.class)));
        // The null entry is dropped, and the load also sends an event 1006 report for slot n1
        // without adCount.
        c.onAdLoaded(() -> slot("n1"), Arrays.asList(d, null));
        until(() -> log.size() == 1 && n("event=1006", "slotId=n1") == 1);
        assertFalse(server.reports.toString().contains("adCount"));
        ((FeedAd) ((List<?>) last[0]).get(0)).setAdInteractionListener(rec(FeedAd.AdInteractionListener.class));
        // Exposure and click reach the interaction listener set on the wrapped feed ad as onAdShow
        // and onAdClicked.
        c.listener.onAdExposed(d);
        c.listener.onAdClicked(d);
        // The feed listener gets only the code and the message.
        c.onError(1, 9, "e");
        var app = rec(NativeAdListener.class);
        // Swapping in a NativeAdListenerAdapter makes later loads arrive as onNativeAdLoad.
        c.listener = new NativeAdListenerAdapter(app);
        c.onAdLoaded(null, List.of(d));
        until(() -> log.size() == 5);
        var ad = (NativeAd) ((List<?>) last[0]).get(0);
        c.listener.onAdClicked(d);
        // Click callbacks hand back the same NativeAd wrapper that the load delivered.
        assertSame(ad, last[0]);
        c.listener.onAdExposed(d);
        c.listener.onError(1, 2, "f");
        // These setters store adapters in d's statusCallback and videoCallback, so the calls on d
        // below reach the recorders.
        ad.setNativeStatusChangeListener(rec(NativeAd.NativeStatusChangeListener.class));
        ad.setNativeVideoListener(rec(NativeAd.NativeVideoListener.class));
        d.statusCallback.onStatusChanged();
        d.videoCallback.onVideoError(3, 4, "v");
        // Runs the app listener's onError directly with all three values.
        new ErrorCallbackRunnable(app, 5, 6, "g").run();
        assertEquals(List.of("onFeedAdLoad,1", "onAdShow", "onAdClicked", "onError,9,e", "onNativeAdLoad,1", "onAdClicked", "onAdShow",
                "onError,1,2,f", "onAdStatusChanged", "onVideoError,3,4,v", "onError,5,6,g"), log);
    }

    @Test
    public void fullScreen() throws Exception {
        var b = new BaiduFullScreenVideoAd(FusionSdk.appContext, slot("b"), new FullScreenAdManager(rec(FusionAdNative.FullScreenVideoAdListener.class)));
        // Loading reports onFullScreenVideoAdLoad with the wrapper as its last argument.
        b.loadAd();
        until(() -> log.size() == 1);
        var ad = (FullScreenVideoAd) last[0];
        ad.setAdInteractionListener(rec(FullScreenVideoAd.AdInteractionListener.class));
        assertTrue(ad.isValid());
        ad.showAd(null);
        until(() -> log.contains("onAdShow"));
        // A shown ad is no longer valid.
        assertFalse(ad.isValid());
        // Values set on the inner ad after the show still come through the wrapper's getters as 30
        // and 1.
        b.fullScreenAd.ecpm = 30;
        b.fullScreenAd.interactionType = 1;
        // Loads the second wrapper through the task path; its delegate holds the inner ad.
        new FullScreenVideoLoadTask(new FullScreenVideoParams("5", 1, new FullScreenAdManager(rec(FusionAdNative.FullScreenVideoAdListener.class)))).run();
        until(() -> log.size() == 3);
        var ks = (FullScreenAdWrapper) last[0];
        ks.setAdInteractionListener(rec(FullScreenVideoAd.AdInteractionListener.class));
        ks.showAd(null);
        until(() -> log.size() == 4);
        var k = ((KsFullScreenVideoListener) ks.delegate).ad;
        // An ecpm changed on the inner ad reads back through the wrapper as 40.
        k.ecpm = 40;
        // The inner callbacks arrive as onAdClick, onVideoComplete, onSkippedVideo and onAdClose,
        // in that order.
        k.listener.onAdClicked();
        k.listener.onVideoPlayEnd();
        k.listener.onSkippedVideo();
        k.listener.onPageDismiss();
        assertEquals("30 1 40 2 false[onFullScreenVideoAdLoad, onAdShow, onFullScreenVideoAdLoad, onAdShow, onAdClick, onVideoComplete, onSkippedVideo, onAdClose]",
                ad.getEcpm() + " " + ad.getInteractionType() + " " + ks.getEcpm() + " " + ks.getInteractionType() + " " + ks.isValid() + log);
    }
}
