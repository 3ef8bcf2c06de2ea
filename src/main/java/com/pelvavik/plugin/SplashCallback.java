/*
 * Splash ad events: load, error, show, exposure, click, skip and dismissal.
 */
package com.pelvavik.plugin;

public interface SplashCallback {
    void onAdLoaded();
    void onAdError(int code, String msg);
    void onAdShow();
    void onAdExposure();
    void onAdClicked();
    void onAdSkip();
    void onAdDismiss();
}
