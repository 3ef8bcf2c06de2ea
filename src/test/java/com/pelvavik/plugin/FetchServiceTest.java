/*
 * Checks that FetchService runs submitted tasks off the caller's thread, honours a task's delay
 * and sends every outcome to its result consumer, including failures.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.*;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FetchServiceTest {
    @Test
    public void runsTasksAfterDelayAndDeliversErrors() throws Exception {
        // Results arrive from the service's own threads, so a copy-on-write list is used.
        List<FetchResult> got = new CopyOnWriteArrayList<>();
        FetchService service = new FetchService(got::add);
        long t0 = System.currentTimeMillis();
        service.submit(new DelayedTask() {
            public long getDelay() { return 300; }
            public Object execute() { return new FetchResult(0, "ok"); }
        });
        // A throwing task still produces a result; it arrives first because the other task waits
        // 300 ms.
        service.submit(() -> { throw new IllegalStateException(); });
        for (long end = t0 + 10000; got.size() < 2 && System.currentTimeMillis() < end; ) Thread.sleep(20);
        assertEquals(2, got.size());
        // The exception is reported as code 100009, and the delayed task's data arrives second.
        assertEquals(100009, got.get(0).code);
        assertEquals("ok", got.get(1).data);
        assertTrue(System.currentTimeMillis() - t0 >= 300);
    }
}
