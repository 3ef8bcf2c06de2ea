/*
 * Checks that AdFetchTask parses a stub server's ad response into RewardAdData and delivers it on
 * the main thread. It also checks that a non-ad body or a stopped server ends in onFetchFail.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.pelvavik.stubs.AdServer;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdFetchTaskTest {
    final List<Object> got = new ArrayList<>();

    Object fetch(String url) throws Exception {
        got.clear();
        new Thread(new AdFetchTask(url, new AdFetchCallback() {
            // A success off the main looper is recorded as a string, so the cast in the test fails
            // if delivery happens on the wrong thread.
            public void onFetchSuccess(AdFetchTask t, AdResponseData d) { got.add(Looper.myLooper() == Looper.getMainLooper() ? d : "off main"); }
            public void onFetchFail(AdFetchTask t) { got.add("fail"); }
        })).start();
        // Idles the Robolectric main looper every 20 ms so posted callbacks run, giving up after
        // 10 s; exactly one callback is then required.
        for (long end = System.currentTimeMillis() + 10000; got.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(20))
            shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        return got.get(0);
    }

    @Test
    public void fetchesAdDataOrFails() throws Exception {
        File video = Files.write(File.createTempFile("vid", ".mp4").toPath(), new byte[3000]).toFile();
        AdServer server = new AdServer(video);
        String base = server.start();
        AdResponseData d = (AdResponseData) fetch(base + "/ad?slotId=s7");
        RewardAdData ad = d.ads.get(0);
        assertEquals(server.videoUrl(), ad.video.url);
        assertEquals("s7", ad.slotId);
        // Fetching the video url instead of an ad endpoint must fail.
        assertEquals("fail", fetch(server.videoUrl() + "?a=1"));
        server.stop();
        assertEquals("fail", fetch(base + "/ad?slotId=s7"));
    }
}
