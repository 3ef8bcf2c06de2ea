/*
 * Mutable description of a slot; id is the key for AdCache entries, and unionType selects the
 * AdapterRegistry factory.
 */
package com.pelvavik.plugin;

/** One ad slot of a network: its ids and load options. */
public class AdSlot {
    public String id;
    public String appId;
    public String appKey;
    public String posId;
    public long fetchDelay;
    public int adType;
    public int templateType;
    public Object extraInfo;
    public int unionType;

    public String getAdSlotId() {
        return id;
    }
}
