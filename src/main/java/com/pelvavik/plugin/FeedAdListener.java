/*
 * onAdLoaded carries both the ad and its view; JadFeedLoadListener sends it only after rendering.
 */
package com.pelvavik.plugin;

public interface FeedAdListener {
    void onAdLoaded(FeedAdBase ad, FeedAdView view);
    void onAdError(int code, String msg);
    void onAdShow();
    void onAdClick();
    void onAdClose();
}
