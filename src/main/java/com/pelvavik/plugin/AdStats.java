package com.pelvavik.plugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Counts of shows and clicks by slot id ("id:show", "id:click"). */
public enum AdStats {
    INSTANCE;

    public final Map<String, Integer> counts = new ConcurrentHashMap<>();

    public void recordShow(String slotId) {
        counts.merge(slotId + ":show", 1, Integer::sum);
    }

    public void recordClick(String slotId) {
        counts.merge(slotId + ":click", 1, Integer::sum);
    }
}
