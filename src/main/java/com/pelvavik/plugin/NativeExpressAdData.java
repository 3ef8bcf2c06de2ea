/*
 * Holds a template ad's rendered view and the app listeners for its interactions and rendering;
 * getNativeExpressView returns null until expressView is set.
 */
package com.pelvavik.plugin;

import android.view.View;

import com.pelvavik.fusionsdk.api.NativeExpressAd;

/** A network's template ad, its view and listeners. */
public class NativeExpressAdData {
    public View expressView;
    public NativeExpressAd.AdInteractionListener interactionListener;
    public NativeExpressAd.RenderListener renderListener;

    public View getNativeExpressView() {
        return expressView;
    }
}
