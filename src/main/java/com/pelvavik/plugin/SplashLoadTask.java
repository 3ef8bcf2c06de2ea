/*
 * Holds the listener that receives the events of one splash load.
 */
package com.pelvavik.plugin;

public class SplashLoadTask {
    public SplashLoadListener listener;

    public SplashLoadTask(SplashLoadListener listener) {
        this.listener = listener;
    }
}
