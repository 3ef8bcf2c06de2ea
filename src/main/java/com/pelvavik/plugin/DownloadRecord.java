/*
 * Numbers each download and lists it in the shared active map from construction until
 * DownloadObserver removes it. Status and times are volatile, so a write on one thread is seen by
 * readers on others.
 */
package com.pelvavik.plugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** A download manager entry (active: by downloadId until it ends); status as DownloadManager's: 1 pending, 8 successful, 16 failed. */
public class DownloadRecord {
    /**
     * Shared counter: incrementAndGet makes the first record's id 1, and ids are unique across
     * threads.
     */
    public static final AtomicLong ids = new AtomicLong();
    public static final Map active = new ConcurrentHashMap();
    public final String taskId;
    public final long downloadId = ids.incrementAndGet();
    /**
     * Stays 0 until something sets it.
     */
    public volatile int status;
    public volatile long startTime;
    public volatile long endTime;

    public DownloadRecord(String taskId) {
        this.taskId = taskId;
        // Registration happens in the constructor, so every record is findable by id as soon as it
        // exists.
        active.put(downloadId, this);
    }
}
