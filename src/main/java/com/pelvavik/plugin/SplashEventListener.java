/*
 * Like SplashCallback, but onAdLoaded hands over the BaseSplashAd, and there is no skip event.
 */
package com.pelvavik.plugin;

public interface SplashEventListener {
    void onAdLoaded(BaseSplashAd ad);
    void onAdError(int code, String msg);
    void onAdShow();
    void onAdExposure();
    void onAdClick();
    void onAdDismiss();
}
