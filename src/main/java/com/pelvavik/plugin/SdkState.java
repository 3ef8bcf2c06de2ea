/*
 * Process-wide flags: initialized is volatile so all threads see the change, and versionCode stays
 * −1 until something sets it.
 */
package com.pelvavik.plugin;

public final class SdkState {
    public static volatile boolean initialized;
    public static long versionCode = -1;
}
