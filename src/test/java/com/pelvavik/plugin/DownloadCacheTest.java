/*
 * Tests downloading and caching against a local AdServer that serves a 10000-byte file: AdRequest
 * downloads, ResourceCache, DownloadTaskManager records, SoftCache expiry and StringConfigItem.
 * setUp writes the file and starts the server before each test, and tearDown stops it. Transfers
 * run on other threads and post their callbacks, so await polls a condition for up to 10 seconds
 * and drains the main looper between checks.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.pelvavik.stubs.AdServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DownloadCacheTest {
    Context ctx;
    AdServer server;
    byte[] bytes = new byte[10000];
    String base;
    List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        FusionSdk.init(ctx, "app");
        // A fixed seed makes the served bytes repeatable, so downloaded files can be compared byte
        // for byte.
        new Random(1).nextBytes(bytes);
        File video = new File(ctx.getFilesDir(), "v.mp4");
        Files.write(video.toPath(), bytes);
        server = new AdServer(video);
        base = server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void await(BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    static AdRequest task(String url, File file) {
        return new AdRequest(url, Uri.fromFile(file), 0, 4096, 16384, 65536, 2000, false, 64, null, null, false, false, null, null, null);
    }

    void add(String event) {
        // Events raised off the main thread get an " off main" suffix, so the plain strings
        // expected below prove every callback was delivered on the main thread.
        events.add(event + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
    }

    AdRequest download(String url, File file) throws Exception {
        events.clear();
        AdRequest task = task(url, file);
        task.enqueue(new AdEventAdapter() {
            public void onAdRequested(AdRequest r) { add("start"); }
            public void onAdLoaded(AdRequest r, AdResponse resp) { add(resp.totalLength + " " + VideoListenerHelper.getStatus(r)); }
            public void onAdFailed(AdRequest r, AdError e, Exception x) { add(e + " " + (x != null)); }
        });
        // After 100 ms the task reports RUNNING while nothing yet exists at the target path.
        Thread.sleep(100);
        assertFalse(file.exists());
        assertEquals(TaskState.RUNNING, VideoListenerHelper.getStatus(task));
        // Success gives three events (start, loaded, completed), and failure gives two, the second
        // starting with ERROR.
        await(() -> events.size() == 3 || events.size() == 2 && events.get(1).startsWith("ERROR"));
        return task;
    }

    @Test
    public void downloadTask() throws Exception {
        File target = new File(ctx.getCacheDir(), "dl/v.mp4");
        AdRequest task = download(server.videoUrl(), target);
        // At onAdLoaded the status is still RUNNING with a total length of 10000; the completion
        // event carries COMPLETED and no exception.
        assertEquals(List.of("start", "10000 RUNNING", "COMPLETED false"), events);
        assertArrayEquals(bytes, Files.readAllBytes(target.toPath()));
        assertEquals(TaskState.COMPLETED, VideoListenerHelper.getStatus(task));

        File missing = new File(ctx.getCacheDir(), "dl/none");
        task = download(base + "/none", missing);
        // A missing file fails with an exception attached, and the task goes back to IDLE instead
        // of staying RUNNING.
        assertEquals(List.of("start", "ERROR true"), events);
        assertEquals(TaskState.IDLE, VideoListenerHelper.getStatus(task));
    }

    @Test
    public void resourceCache() throws Exception {
        ResourceCache cache = CacheManager.resourceCache;
        String url = server.videoUrl();
        List<Object> got = new ArrayList<>();
        FileCallback cb = new FileCallback() {
            public void onSuccess(File file) { got.add(file); }
            public void onFail() { got.add("fail"); }
        };
        FileCallback removed = new FileCallback() {
            public void onSuccess(File file) { got.add("removed"); }
            public void onFail() { got.add("removed"); }
        };
        cache.loadFile(1, url, cb);
        // The second callback is removed before the transfer ends, so only cb receives the file.
        cache.loadFile(1, url, removed);
        cache.removeCallback(removed);
        await(() -> got.size() > 0);
        // Type-1 files are stored under the cache/video directory, named by the hash of their URL.
        File file = new File(VideoListenerHelper.getCacheDir(ctx, "cache", "video"), ListenerUtils.hashUrl(url));
        assertEquals(List.of(file), got);
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));

        cache.loadFile(2, base + "/none.png", cb);
        await(() -> got.size() > 1);
        assertEquals("fail", got.get(1));

        // With the server stopped, loading the cached URL answers at once with the cached file,
        // which is why no await is needed.
        server.stop();
        cache.loadFile(1, url, cb);
        assertEquals(file, got.get(2));
        assertEquals(file, cache.getCachedFile(1, url));
        assertNull(cache.getCachedFile(1, base + "/other"));
        server.start();
    }

    @Test
    public void downloadManager() throws Exception {
        DownloadTaskManager manager = new DownloadTaskManager();
        File file = new File(ctx.getCacheDir(), "apk/a.bin");
        DownloadFileInfo info = new DownloadFileInfo(1, task(server.videoUrl(), file));
        info.taskId = "t1";
        manager.addTask(info);
        DownloadRecord first = (DownloadRecord) manager.tasks.get("t1");
        // Adding the same task id again replaces the stored record with a new one.
        manager.addTask(info);
        DownloadRecord record = (DownloadRecord) manager.tasks.get("t1");
        assertNotSame(first, record);
        // Status 1 is expected while running, 8 after a successful download and 16 after a failed
        // one.
        assertEquals(1, record.status);
        assertTrue(record.startTime > 0);
        await(() -> record.status != 1);
        assertEquals(8, record.status);
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));

        DownloadFileInfo bad = new DownloadFileInfo(1, task(base + "/none", new File(file.getParent(), "b")));
        bad.taskId = "t2";
        manager.addTask(bad);
        DownloadRecord failed = (DownloadRecord) manager.tasks.get("t2");
        await(() -> failed.status != 1);
        assertEquals(16, failed.status);

        // A task with an empty id is not stored, so the count stays at 2.
        bad.taskId = "";
        manager.addTask(bad);
        assertEquals(2, manager.tasks.size());
        // removeTask returns true only the first time for a given id.
        assertTrue(manager.removeTask("t1"));
        assertFalse(manager.removeTask("t1"));
    }

    @Test
    public void softCacheAndConfig() throws Exception {
        SoftCache cache = new SoftCache(30);
        cache.put("k", "v", 60000);
        cache.put("old", "x", 1);
        assertEquals("v", cache.get("k").getValue());
        // The entry with a 1 ms lifetime must disappear from entries on its own while the test
        // polls under the cache's lock.
        await(() -> { synchronized (cache.lock) { return !cache.entries.containsKey("old"); } });
        assertNull(cache.get("old"));
        assertTrue(cache.entries.containsKey("k"));

        StringConfigItem item = new StringConfigItem(ctx);
        assertNull(item.getValue());
        // An empty stored value still reads as null through the config item; only a non-empty one
        // is returned.
        CacheManager.softCache.put(KeyConstants.KEY_R, "", 60000);
        assertNull(item.getValue());
        CacheManager.softCache.put(KeyConstants.KEY_R, "cfg", 60000);
        assertEquals("cfg", item.getValue());
    }
}
