/*
 * submit wraps each task in a DelayedFetchTask built with this service and runs it on one static
 * pool shared by every FetchService. deliver is static and takes the owning service, so the
 * wrapper can hand its result back.
 */
package com.pelvavik.plugin;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs FetchTasks on a background thread and hands each result to its listener. */
public class FetchService {
    public interface Listener {
        void onResult(FetchResult result);
    }

    /**
     * A cached pool reuses an idle thread or starts a new one, so tasks from all services run in
     * parallel and in no set order.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public final Listener listener;

    public FetchService(Listener listener) {
        this.listener = listener;
    }

    public void submit(FetchTask task) {
        executor.execute(new DelayedFetchTask(this, task));
    }

    public static void deliver(FetchService owner, FetchResult result) {
        // Runs on whatever thread calls it; nothing here switches to the main thread.
        if (owner.listener != null) owner.listener.onResult(result);
    }
}
