/*
 * Holds one adapter factory per network type; lookups use the slot's unionType, and registering
 * the same type again replaces the earlier factory.
 */
package com.pelvavik.plugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Adapter factories by network type. */
public enum AdapterRegistry {
    INSTANCE;

    public final Map<Integer, AdapterFactory> factories = new ConcurrentHashMap<>();

    public void register(int unionType, AdapterFactory factory) {
        factories.put(unionType, factory);
    }

    public AdapterFactory findFactory(AdSlot adSlot) {
        return factories.get(adSlot.unionType);
    }

    public void reportMissingAdapter(AdSlot adSlot, BaseAdForwarder forwarder) {
        // Builds the report from a new AdInfo of the slot, so it carries the slot's ids and
        // network type.
        VideoListenerHelper.report(FusionSdk.appContext, 1001, VideoListenerHelper.reportData(new AdInfo(adSlot), null));
    }
}
