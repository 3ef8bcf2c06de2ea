/*
 * App-side reward video callbacks: loaded, cached, and load and show errors tagged with the union
 * type, plus the completion events from VideoCompleteListener.
 */
package com.pelvavik.plugin;

/** The app's listener of a RewardVideoAd. */
public interface RewardVideoListener extends VideoCompleteListener {
    void onAdLoaded(RewardAdBase ad);

    void onRewardVideoCached();

    void onAdError(int unionType, int code, String msg);

    void onShowError(int unionType, int code, String msg);
}
