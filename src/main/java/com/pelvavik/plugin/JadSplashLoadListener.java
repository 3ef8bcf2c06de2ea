/*
 * Turns JD splash callbacks into the splash listener's calls, skipping each call while the
 * listener is null. Load success only copies eCPM and interaction type from splashView. Render
 * success stores the view and reports the ad as loaded. Exposure reports show and then exposure.
 */
package com.pelvavik.plugin;

import android.view.View;

import com.jd.ad.sdk.imp.JadListener;

public class JadSplashLoadListener implements JadListener {
    public final JadSplashAd ad;

    public JadSplashLoadListener(JadSplashAd ad) {
        this.ad = ad;
    }

    @Override
    public void onLoadSuccess() {
        // Read at load time, before rendering, so bidding values exist even if rendering fails
        // later.
        ad.ecpm = ad.splashView.getECPM();
        ad.interactionType = ad.splashView.getInteractionType();
    }

    @Override
    public void onLoadFailure(int code, String msg) {
        if (ad.listener != null) ad.listener.onAdError(code, msg);
    }

    @Override
    public void onRenderSuccess(View view) {
        // Set before onAdLoaded, so the listener can attach adView at once.
        ad.adView = view;
        if (ad.listener != null) ad.listener.onAdLoaded();
    }

    @Override
    public void onClick() {
        if (ad.listener != null) ad.listener.onAdClicked();
    }

    @Override
    public void onExposure() {
        if (ad.listener != null) {
            // One SDK exposure yields both calls, always in this order.
            ad.listener.onAdShow();
            ad.listener.onAdExposure();
        }
    }

    @Override
    public void onClose() {
        if (ad.listener != null) ad.listener.onAdDismiss();
    }
}
