/*
 * Keeps the VideoEventListener that a VideoController reports to; it is set once at construction.
 */
package com.pelvavik.plugin;

/** Holds the screen's event listener while the screen lives. */
public class VideoControllerHolder {
    public final VideoEventListener eventListener;

    public VideoControllerHolder(VideoEventListener eventListener) {
        this.eventListener = eventListener;
    }
}
