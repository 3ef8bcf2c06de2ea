/*
 * Shows a loaded CSJ splash inside a caller-given container. The interaction listener is set
 * first, then the SDK's view is added, so the wrapper hears events from the moment the view
 * appears.
 */
package com.pelvavik.plugin;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/** A CSJ splash: shows the SDK's view, hears it through SplashAdListener. */
public class CsjSplashAd {
    public final TTSplashAd splashAd;
    /**
     * Not final, so the callback can be replaced after construction.
     */
    public SplashCallback listener;

    public CsjSplashAd(TTSplashAd splashAd, SplashCallback listener) {
        this.splashAd = splashAd;
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        // SplashAdListener gets this wrapper, not the callback itself.
        splashAd.setSplashInteractionListener(new SplashAdListener(this));
        // Android's addView throws if the view already has a parent, so the container must be the
        // view's first and only parent.
        container.addView(splashAd.getSplashView());
    }
}
