/*
 * Mutable SplashRequest: bindContainer sets the container and skip view together, and attach
 * stores the context. getContainer returns null until bindContainer has run, and
 * SplashAdBase.showSplash then does nothing.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashRequestImpl implements SplashRequest {
    public ViewGroup container;
    public View skipView;
    public Context context;

    public void bindContainer(ViewGroup container, View skipView) {
        this.container = container;
        this.skipView = skipView;
    }

    public void attach(Context context) {
        this.context = context;
    }

    @Override
    public ViewGroup getContainer() {
        return container;
    }
}
