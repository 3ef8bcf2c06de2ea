package com.pelvavik.plugin;

/** Hears an error: network type, code, message. */
public interface ErrorListener {
    /**
     * Both ExpressAdLoadListener and FeedAdLoadListener inherit this as their only failure
     * callback.
     */
    void onError(int type, int code, String msg);
}
