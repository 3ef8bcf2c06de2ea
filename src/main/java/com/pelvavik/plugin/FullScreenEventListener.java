/*
 * Network adapters report load results and playback events here. FullScreenAdManager implements it
 * and passes them to the app.
 */
package com.pelvavik.plugin;

/** Events of a network's full screen video ad. */
public interface FullScreenEventListener {
    void onAdLoaded(FullScreenAdSource ad);

    void onAdError(int code, String msg);

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onVideoComplete();

    void onSkippedVideo();
}
