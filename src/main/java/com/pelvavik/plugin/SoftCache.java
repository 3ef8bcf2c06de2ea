/*
 * Thread-safe multimap: put adds a CacheEntry under a key and get returns the last live entry for
 * it, both under lock. A daemon thread runs a CacheCleanupTask, which receives this cache, every
 * cleanupPeriodMs.
 */
package com.pelvavik.plugin;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Key -> set of CacheEntry (soft references with a life time); a CacheCleanupTask drops dead ones each period. */
public class SoftCache {
    public final Map entries = new HashMap();
    public final Object lock = new Object();
    /**
     * A single daemon thread, so cleanups never overlap and the cleaner never keeps the process
     * alive.
     */
    public final ScheduledExecutorService cleaner = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "soft-cache");
        t.setDaemon(true);
        return t;
    });

    public SoftCache(long cleanupPeriodMs) {
        // The first run comes after one period, then each delay counts from the end of the
        // previous run; a period of zero or less makes scheduleWithFixedDelay throw
        // IllegalArgumentException.
        cleaner.scheduleWithFixedDelay(new CacheCleanupTask(this), cleanupPeriodMs, cleanupPeriodMs, TimeUnit.MILLISECONDS);
    }

    public void put(String key, Object value, long lifeMs) {
        synchronized (lock) {
            Set set = (Set) entries.get(key);
            if (set == null) {
                // Each key's set is created on first put; LinkedHashSet keeps insertion order,
                // which get relies on.
                entries.put(key, set = new LinkedHashSet());
            }
            set.add(new CacheEntry(value, lifeMs));
        }
    }

    public CacheEntry get(String key) {
        CacheEntry found = null;
        synchronized (lock) {
            Set set = (Set) entries.get(key);
            // Scans every entry and keeps overwriting found, so the most recently added live entry
            // wins; with A dead, B live and C live, the result is C. An unknown key scans an empty
            // set and returns null.
            for (Object entry : set != null ? set : Collections.emptySet()) {
                if (((CacheEntry) entry).isAlive()) {
                    found = (CacheEntry) entry;
                }
            }
        }
        return found;
    }
}
