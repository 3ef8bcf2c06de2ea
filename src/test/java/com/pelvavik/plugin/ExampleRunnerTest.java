/*
 * Runs ExampleActivity end to end under Robolectric and checks the order of listener callbacks.
 * The test first waits until the activity has started the video screen and the video is in the
 * resource cache. It then plays the cached file as a 3-second video, lets it finish and closes the
 * screen. It expects loaded, cached, video complete and closed, in that order.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Runs the README example under Robolectric and prints what the ad's listener heard. */
@RunWith(RobolectricTestRunner.class)
public class ExampleRunnerTest {
    @Test
    public void example() throws Exception {
        // The served file must exist before the activity is built, since the activity's server is
        // created from this field.
        ExampleActivity.video = File.createTempFile("adv", ".mp4");
        Files.write(ExampleActivity.video.toPath(), new byte[3000]);
        ExampleActivity app = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        Intent shown = null;
        File cached = null;
        // the ad loads, the app shows it, and its video downloads into the cache
        for (long end = System.currentTimeMillis() + 10000; cached == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the intent, so it is read until one appears and then
            // kept.
            if (shown == null) shown = shadowOf(app).getNextStartedActivity();
            // The cache is checked only after the video screen was started, matching the order in
            // which the activity shows the ad.
            if (shown != null) cached = CacheManager.resourceCache.getCachedFile(1, app.server.videoUrl());
        }
        // host set-up: Robolectric's MediaPlayer plays the cached file as a 3 s video
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cached.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class, shown).setup().get();
        // Four seconds of looper time pass the 3-second duration, so playback completes and
        // onVideoComplete fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        screen.controller.controls.closeButton.performClick();
        System.out.println("The ad's listener heard: " + app.heard);
        assertEquals(Arrays.asList("loaded", "cached", "video complete", "closed"), app.heard);
        app.server.stop();
    }
}
