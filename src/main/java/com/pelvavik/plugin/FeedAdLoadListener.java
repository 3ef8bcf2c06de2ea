/*
 * Adds a typed loaded callback to the show events and the network-tagged error callback.
 */
package com.pelvavik.plugin;

/** Listener of a FeedAdLoader. */
public interface FeedAdLoadListener extends AdShowListener, ErrorListener {
    void onAdLoaded(FeedAdAdapter ad);
}
