/*
 * Copies a slot's ids and network type at construction, so later changes to the AdSlot do not
 * reach it, and then collects counters and event names.
 */
package com.pelvavik.plugin;

import java.util.HashSet;
import java.util.Set;

/** A loaded ad's report data and seen events. */
public class AdInfo {
    public final String slotId;
    public final String posId;
    public final int unionType;
    /** How many ads the load gave and how long it took; null where not measured. */
    public Integer adCount;
    public Long loadTime;
    public int clicks;
    /**
     * A set, so an event added twice is kept only once.
     */
    public final Set<String> events = new HashSet<>();

    public AdInfo(AdSlot adSlot) {
        slotId = adSlot.id;
        posId = adSlot.posId;
        unionType = adSlot.unionType;
    }
}
