/*
 * Two static caches shared across the plug-in, created once when the class loads.
 */
package com.pelvavik.plugin;

/** The plug-in's caches: files on disk and values in memory. */
public class CacheManager {
    public static final ResourceCache resourceCache = new ResourceCache();
    public static final SoftCache softCache = new SoftCache(60000);
}
