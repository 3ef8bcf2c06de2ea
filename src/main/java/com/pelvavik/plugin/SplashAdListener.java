/*
 * Turns the interaction events for a CsjSplashAd into SplashCallback calls, and skips each event
 * when the ad has no listener. A show is reported as both a show and an exposure, and a time-over
 * is reported as a dismiss.
 */
package com.pelvavik.plugin;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashAdListener implements TTSplashAd.AdInteractionListener {

    public final CsjSplashAd splashAd;

    public SplashAdListener(CsjSplashAd splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void onAdClicked(View view, int type) {
        if (null != splashAd.listener) {
            ((SplashCallback) splashAd.listener).onAdClicked();
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        if (null != splashAd.listener) {
            ((SplashCallback) splashAd.listener).onAdShow();
            ((SplashCallback) splashAd.listener).onAdExposure();
        }
    }

    @Override
    public void onAdSkip() {
        if (null != splashAd.listener) {
            ((SplashCallback) splashAd.listener).onAdSkip();
        }
    }

    public void onAdTimeOver() {
        if (null != splashAd.listener) {
            ((SplashCallback) splashAd.listener).onAdDismiss();
        }
    }
}
