/*
 * Empty type, used as the load callback of NativeCustomAdImpl.
 */
package com.pelvavik.plugin;

public interface NativeAdLoadCallback {
}
