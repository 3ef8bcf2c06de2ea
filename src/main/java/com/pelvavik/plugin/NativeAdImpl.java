/*
 * Keeps the ActionHandler passed to its constructor and serves as a WebPageListener for a landing
 * page.
 */
package com.pelvavik.plugin;

/** A native ad whose landing page a WebClientHolder shows. */
public class NativeAdImpl implements WebPageListener {
    public ActionHandler actionHandler;

    public NativeAdImpl(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }
}
