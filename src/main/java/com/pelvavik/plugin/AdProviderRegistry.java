/*
 * One shared registry of providers keyed by integer type, in a concurrent map so several threads
 * can read and write it.
 */
package com.pelvavik.plugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdProviderRegistry {
    public static final AdProviderRegistry registry = new AdProviderRegistry();
    public final Map<Integer, BaseAdProvider> providers = new ConcurrentHashMap<>();
}
