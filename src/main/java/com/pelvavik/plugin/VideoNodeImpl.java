/*
 * Reports a fixed scene number as its status; the AdResponse set as status listener is only stored
 * here.
 */
package com.pelvavik.plugin;

/** The video node of one scene; its status is that scene. */
public class VideoNodeImpl implements AdStatusProvider {
    public final int scene;
    public AdResponse statusListener;

    public VideoNodeImpl(int scene) {
        this.scene = scene;
    }

    @Override
    public int getStatus() {
        return scene;
    }

    @Override
    public void setStatusListener(AdResponse listener) {
        this.statusListener = listener;
    }
}
