/*
 * Holds a value softly with an absolute expiry; the value counts only while it is still referenced
 * and the expiry time has not passed.
 */
package com.pelvavik.plugin;

import java.lang.ref.SoftReference;

/** A cached value held by a soft reference until time (ms). */
public class CacheEntry {
    public SoftReference ref;
    public long time;

    public CacheEntry(Object value, long lifeMs) {
        ref = new SoftReference(value);
        // The life span is added to the current time; for example, 60000 ms from a start at 1000
        // gives 61000.
        time = System.currentTimeMillis() + lifeMs;
    }

    public boolean isAlive() {
        return getValue() != null;
    }

    public Object getValue() {
        SoftReference r = ref;
        Object value = r == null ? null : r.get();
        // From time onward this returns null even if the reference still holds the value.
        return System.currentTimeMillis() < time ? value : null;
    }
}
