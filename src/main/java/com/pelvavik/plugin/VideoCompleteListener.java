/*
 * End-of-play signals from the video screen, looked up per track id.
 */
package com.pelvavik.plugin;

/** What the video screen tells about the ad it plays. */
public interface VideoCompleteListener {
    void onVideoComplete();

    void onAdClosed();
}
