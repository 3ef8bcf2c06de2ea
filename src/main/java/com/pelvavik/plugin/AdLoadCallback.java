/*
 * Empty type that BaseAdProvider.createFeedAd takes as its callback.
 */
package com.pelvavik.plugin;

public interface AdLoadCallback {
}
