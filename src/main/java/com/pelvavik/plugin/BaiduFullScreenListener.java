/*
 * Adapts the Baidu SDK's full screen video callbacks to the plug-in's FullScreenEventListener for
 * one BaiduFullScreenVideoAd, and keeps that ad's loaded flag in step: set on load and cleared on
 * show. The play scale given on close and skip is not passed on.
 */
package com.pelvavik.plugin;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;

public class BaiduFullScreenListener implements FullScreenVideoAd.FullScreenVideoAdListener {
    public final BaiduFullScreenVideoAd ad;
    public final FullScreenEventListener listener;

    public BaiduFullScreenListener(BaiduFullScreenVideoAd ad) {
        this.ad = ad;
        // The ad's listener is read once here and used for every later callback.
        listener = ad.listener;
    }

    @Override
    public void onAdLoaded() {
        ad.loaded = true;
        listener.onAdLoaded(ad);
    }

    @Override
    public void onAdFailed(String reason) {
        // Every failure is reported with the NO_AD code and the SDK's reason as the message.
        listener.onAdError(ErrorCode.NO_AD.code, reason);
    }

    @Override
    public void onAdShow() {
        // Clearing loaded on show marks the ad as used, so it no longer counts as loaded.
        ad.loaded = false;
        listener.onAdShow();
    }

    @Override
    public void onAdClick() {
        listener.onAdClick();
    }

    @Override
    public void onAdClose(float playScale) {
        listener.onAdClose();
    }

    @Override
    public void onAdSkip(float playScale) {
        listener.onSkippedVideo();
    }

    @Override
    public void playCompletion() {
        listener.onVideoComplete();
    }
}
