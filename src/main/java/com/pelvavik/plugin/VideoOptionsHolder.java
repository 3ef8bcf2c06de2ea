/*
 * Read once by VideoPlayer's constructor; muted sets the volume to zero.
 */
package com.pelvavik.plugin;

/** How a VideoPlayer plays: muted or with sound. */
public class VideoOptionsHolder {
    public boolean muted;
}
