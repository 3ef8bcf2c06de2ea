/*
 * Keeps at most one loaded ad per slot id; put replaces any earlier ad for that id, and get hands
 * each ad out once.
 */
package com.pelvavik.plugin;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Loaded ads by slot, taken by the slot's next load. */
public enum AdCache {
    INSTANCE;

    public final Map<String, LoadedAd> ads = new HashMap<>();

    public synchronized void put(AdSlot adSlot, LoadedAd ad) {
        ads.put(adSlot.id, ad);
    }

    /**
     * Returns the slot's ad only when it is of the asked type and removes it then; a missing entry
     * or one of another type is left in place and null is returned.
     */
    public synchronized LoadedAd get(Context context, AdSlot adSlot, AdEventForwarder listener, Class<?> type) {
        LoadedAd ad = ads.get(adSlot.id);
        if (!type.isInstance(ad)) return null;
        ads.remove(adSlot.id);
        return ad;
    }
}
