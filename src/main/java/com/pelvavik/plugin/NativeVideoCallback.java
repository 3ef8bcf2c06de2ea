/*
 * Callbacks for a native ad's video player: load, playback state changes, clicks, and errors with
 * a network code, an extra code and a message.
 */
package com.pelvavik.plugin;

/** Video events of a native ad. */
public interface NativeVideoCallback {
    void onVideoLoad();

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoStop();

    void onVideoComplete();

    void onVideoClicked();

    void onVideoError(int errorCode, int extraCode, String message);
}
