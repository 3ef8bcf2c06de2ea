/*
 * Tests VideoActivity and its VideoController playing a reward video, and the sizing in
 * VideoContainer. open stores a recording listener and ad data under the track id "t" and starts
 * the activity with that id. The AdServer here only collects report requests. awaitReport polls
 * them for a given state, because reports arrive from other threads.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.TextureView;
import android.widget.ImageView;
import com.pelvavik.stubs.AdServer;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoScreenTest {
    final List<String> heard = new ArrayList<>();
    /**
     * Started with no video, since these tests never fetch a video from it.
     */
    AdServer server = new AdServer(null);

    @Before
    public void start() throws Exception {
        FusionSdk.init(RuntimeEnvironment.getApplication(), "app");
        FusionSdk.reportUrl = server.start() + "/report";
    }

    ActivityController<VideoActivity> open(String url) {
        RewardAdData d = new RewardAdData();
        d.video = new RewardAdData.Video();
        d.video.url = url;
        // The proxy records every listener method name and returns whatever heard.add returns,
        // which only suits the void callbacks called here.
        VideoListenerHelper.putListener("t", (RewardVideoListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{RewardVideoListener.class}, (p, m, a) -> heard.add(m.getName())));
        VideoListenerHelper.putAdData("t", d);
        Intent i = new Intent().putExtra(VideoActivity.EXTRA_TRACK_ID, "t");
        return Robolectric.buildActivity(VideoActivity.class, i).setup();
    }

    void awaitReport(String state) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20))
            if (server.reports.stream().anyMatch(r -> r.contains("state=" + state))) return;
        fail("no report " + state + " in " + server.reports);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void playsCachedFileToEndThenCloses() throws Exception {
        // Port 1 is never contacted; the file is placed at the cache path computed for this URL,
        // so playback runs from the cache.
        String url = "http://127.0.0.1:1/v.mp4";
        File f = new CacheTask(1, url, ListenerUtils.hashUrl(url)).getCacheFile();
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[10]);
        // Robolectric's player treats the file as a 2-second video.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ActivityController<VideoActivity> ac = open(url);
        VideoController c = ac.get().controller;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, c.progressBar.getVisibility());
        assertEquals(View.VISIBLE, c.controls.playBar.getVisibility());
        assertEquals(View.INVISIBLE, c.coverImage.getVisibility());
        assertTrue(VideoContainer.canPlay(c.container));
        // Three seconds pass the 2-second duration, so the video completes and the controls are
        // detached from their parent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Arrays.asList("onVideoComplete"), heard);
        assertNull(c.controls.getParent());
        awaitReport("1");
        awaitReport("2");
        awaitReport("5");
        // Closing after completion adds only onAdClosed, finishes the activity and leads to the
        // report with state 6.
        c.controls.closeButton.performClick();
        assertEquals(Arrays.asList("onVideoComplete", "onAdClosed"), heard);
        assertTrue(ac.get().isFinishing());
        awaitReport("6");
        ac.destroy();
        // Destroying the activity clears the controller holder and leaves the container unable to
        // play.
        assertNull(c.controllerHolder);
        assertFalse(VideoContainer.canPlay(c.container));
    }

    @Test
    public void unplayableVideoIsReportedAndClosable() throws Exception {
        // The URL is neither cached nor reachable, so the player is released and state 7 is
        // reported, yet the screen can still be closed.
        ActivityController<VideoActivity> ac = open("http://127.0.0.1:1/none.mp4");
        VideoController c = ac.get().controller;
        assertEquals(View.GONE, c.progressBar.getVisibility());
        assertTrue(c.player.isReleased());
        awaitReport("7");
        c.controls.closeButton.performClick();
        assertEquals(Arrays.asList("onAdClosed"), heard);
        assertTrue(ac.get().isFinishing());
    }

    @Test
    public void containerKeepsAspectRatioAndNodesKeepScene() {
        VideoContainer v = new VideoContainer(RuntimeEnvironment.getApplication());
        v.textureView = new TextureView(v.getContext());
        v.coverView = new ImageView(v.getContext());
        v.addView(v.textureView, 1, 1);
        v.addView(v.coverView, 1, 1);
        v.videoWidth = 400;
        // The texture keeps the 1600 by 900 ratio at the video width: 400 * 900 / 1600 = 225.
        v.adjustSize(1600, 900);
        ViewGroup.LayoutParams p = v.textureView.getLayoutParams();
        assertEquals(Arrays.asList(400, 225), Arrays.asList(p.width, p.height));
        v.videoWidth = 0;
        // With a video width of 0, the display width is used, and 100 by 50 gives a height of half
        // that width.
        v.adjustSize(100, 50);
        int w = v.getResources().getDisplayMetrics().widthPixels;
        assertEquals(Arrays.asList(w, w / 2), Arrays.asList(p.width, v.coverView.getLayoutParams().height));
        // The factory's argument becomes the node's status, here 3.
        AdStatusProvider node = new VideoNodeFactory().create(3);
        assertTrue(node instanceof VideoNodeImpl);
        assertEquals(3, node.getStatus());
    }
}
