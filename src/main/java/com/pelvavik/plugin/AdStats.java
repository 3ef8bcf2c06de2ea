/*
 * Counts shows and clicks per slot in one shared map and forms each key by appending a suffix to
 * the slot id.
 */
package com.pelvavik.plugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Counts of shows and clicks by slot id ("id:show", "id:click"). */
public enum AdStats {
    INSTANCE;

    public final Map<String, Integer> counts = new ConcurrentHashMap<>();

    public void recordShow(String slotId) {
        increment(slotId + ":show");
    }

    public void recordClick(String slotId) {
        increment(slotId + ":click");
    }

    /**
     * Synchronized because reading and then writing the map is not atomic; without it two threads
     * could both read 3 and both write 4.
     */
    private synchronized void increment(String key) {
        Integer count = counts.get(key);
        counts.put(key, count == null ? 1 : count + 1);
    }
}
