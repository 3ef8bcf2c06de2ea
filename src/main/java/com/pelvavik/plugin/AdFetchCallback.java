/*
 * Receives either the fetched ad data or a failure for one task.
 */
package com.pelvavik.plugin;

/** Answer of an AdFetchTask, on the main looper. */
public interface AdFetchCallback {
    void onFetchSuccess(AdFetchTask task, AdResponseData data);

    void onFetchFail(AdFetchTask task);
}
