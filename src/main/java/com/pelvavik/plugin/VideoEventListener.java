/*
 * Playback events of the reward video screen; VideoEventReporter turns each one into a progress
 * report.
 */
package com.pelvavik.plugin;

/** What happens on the reward video screen. */
public interface VideoEventListener {
    void onStart();

    void onPaused();

    void onResumed();

    void onProgress(long position, long duration);

    void onComplete();

    void onClose();

    void onError(int type, int code);
}
