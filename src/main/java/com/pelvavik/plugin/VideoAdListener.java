/*
 * Callbacks a network adapter fires for its video ads, from load through show, click, render and
 * playback to close. Every event after load names the VideoAdHandle it concerns, so one listener
 * can serve several loaded ads.
 */
package com.pelvavik.plugin;

import android.view.View;

import java.util.List;

/** Events of a network's video ads. */
public interface VideoAdListener {
    /**
     * trackers is a raw List; the forwarding test passes the loaded VideoAdHandle objects in it.
     */
    void onAdLoaded(VideoAdAdapter adapter, List trackers);

    void onLoadFailed(int flag, int errorCode, String errorInfo);

    void onAdShow(VideoAdHandle ad, View view);

    void onAdClicked(VideoAdHandle ad);

    void onAdClosed(VideoAdHandle ad);

    void onRenderSuccess(VideoAdHandle ad, float width, float height);

    void onRenderFail(VideoAdHandle ad, int errorCode, String errorInfo);

    void onVideoStart(VideoAdHandle ad);

    void onVideoPause(VideoAdHandle ad);

    void onVideoResume(VideoAdHandle ad);

    void onVideoProgress(VideoAdHandle ad, long position, long duration);

    void onVideoComplete(VideoAdHandle ad);

    void onSkippedVideo(VideoAdHandle ad);

    void onVideoError(VideoAdHandle ad, int errorCode, String errorInfo);
}
