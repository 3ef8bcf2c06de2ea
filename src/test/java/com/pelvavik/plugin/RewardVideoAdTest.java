/*
 * Tests RewardVideoAd against a local AdServer: loading and caching, load errors, the single-show
 * rule and the touch and progress reports. load starts the server, points the SDK's ad and report
 * URLs at it, requests slot s1 with union type 7 and waits for the first listener event. Events
 * are recorded as strings, so each test compares the exact callback sequence.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.pelvavik.stubs.AdServer;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdTest {
    /**
     * Callbacks may arrive on worker threads, so the list is copy-on-write.
     */
    final List<String> events = new CopyOnWriteArrayList<>();
    AdServer server;
    RewardVideoListener listener = new RewardVideoListener() {
        public void onAdLoaded(RewardAdBase a) { events.add("loaded"); }
        public void onRewardVideoCached() { events.add("cached"); }
        public void onAdError(int u, int c, String m) { events.add("error " + u + " " + c); }
        public void onShowError(int u, int c, String m) { events.add("showError " + c); }
        public void onVideoComplete() {}
        public void onAdClosed() {}
    };

    static void await(BooleanSupplier c) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !c.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20))
            shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.getAsBoolean());
    }

    RewardVideoAd load(File video) throws Exception {
        server = new AdServer(video);
        String base = server.start();
        FusionSdk.init(RuntimeEnvironment.getApplication(), "app1");
        FusionSdk.adServerUrl = base + "/ad";
        FusionSdk.reportUrl = base + "/report";
        AdConfig config = new AdConfig();
        config.slotId = "s1";
        config.unionType = 7;
        RewardVideoAd ad = new RewardVideoAd(RuntimeEnvironment.getApplication(), config, listener);
        ad.load();
        // Only the first event is awaited; the loaded test still sees "cached" as well, so both
        // arrive before control returns.
        await(() -> !events.isEmpty());
        return ad;
    }

    static File video() throws Exception {
        return Files.write(File.createTempFile("vid", ".mp4").toPath(), new byte[5000]).toFile();
    }

    @Test
    public void loadsAdAndCachesVideo() throws Exception {
        RewardVideoAd ad = load(video());
        assertEquals(List.of("loaded", "cached"), events);
        assertTrue(ad.isValid());
        // The loaded config carries extra data built from the slot id.
        assertEquals("slot=s1", ad.config.extra);
        await(() -> CacheManager.resourceCache.getCachedFile(1, ad.adData.video.url) != null);
        server.stop();
    }

    @Test
    public void loadErrors() throws Exception {
        // With no video to serve, the load fails with REWARD_VIDEO_DATA_ERROR reported under union
        // type 1, not the config's 7.
        RewardVideoAd ad = load(null);
        assertEquals(List.of("error 1 " + ErrorCode.REWARD_VIDEO_DATA_ERROR.code), events);
        server.stop();
        events.clear();
        // With the server down, resetting the state starts a new fetch that ends in
        // AD_FETCH_ERROR.
        ad.resetState();
        await(() -> !events.isEmpty());
        assertEquals(List.of("error 1 " + ErrorCode.AD_FETCH_ERROR.code), events);
    }

    @Test
    public void showsVideoActivityOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // fresh was never loaded: show reports ERROR_AD_VALID_MSG under union type 0, and
        // launchRewardVideo reports REWARD_VIDEO_DATA_ERROR through onShowError.
        RewardVideoAd ad = load(video()), fresh = new RewardVideoAd(activity, new AdConfig(), listener);
        fresh.show(activity);
        fresh.launchRewardVideo(activity);
        ad.show(activity);
        var intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.pelvavik.plugin.VideoActivity", intent.getComponent().getClassName());
        assertEquals("rewardVideo", intent.getStringExtra("intentKey"));
        String trackId = intent.getStringExtra(VideoActivity.EXTRA_TRACK_ID);
        // The intent carries only a track id; ad data, config and listener are looked up from
        // VideoListenerHelper under it.
        assertSame(ad.adData, VideoListenerHelper.getAdData(trackId));
        assertSame(ad.config, VideoListenerHelper.getConfig(trackId));
        assertSame(listener, VideoListenerHelper.getCompleteListener(trackId));
        // A second show of the same ad starts nothing and reports ERROR_AD_VALID_MSG_COUNT under
        // union type 7.
        ad.show(activity);
        server.stop();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of("loaded", "cached", "error 0 " + ErrorCode.ERROR_AD_VALID_MSG.code,
                "showError " + ErrorCode.REWARD_VIDEO_DATA_ERROR.code, "error 7 " + ErrorCode.ERROR_AD_VALID_MSG_COUNT.code), events);
    }

    @Test
    public void reportsTouchAndProgress() throws Exception {
        RewardVideoAd ad = load(video());
        ad.onTouch(12, 34);
        ad.onPlayProgress(2, 1);
        // Both reports are sent to the server asynchronously, so the test waits for exactly two.
        await(() -> server.reports.size() == 2);
        String all = String.join("|", server.reports);
        assertTrue(all, all.contains("type=touch&slotId=s1&x=12&y=34"));
        assertTrue(all, all.contains("type=progress&slotId=s1&current=2&duration=5&state=1"));
        server.stop();
    }
}
