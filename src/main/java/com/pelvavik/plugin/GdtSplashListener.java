/*
 * Relays GDT splash callbacks one to one to the GdtSplashAd's listener. Load and no-ad results
 * arrive first, then present, exposure, click and dismiss. The expiry timestamp from onADLoaded is
 * dropped, and onNoAD unpacks the error into code and message.
 */
package com.pelvavik.plugin;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class GdtSplashListener implements SplashADListener {
    public final GdtSplashAd ad;

    public GdtSplashListener(GdtSplashAd ad) {
        this.ad = ad;
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        ad.listener.onAdLoaded(ad);
    }

    @Override
    public void onNoAD(AdError e) {
        ad.listener.onAdError(e.getErrorCode(), e.getErrorMsg());
    }

    @Override
    public void onADPresent() {
        // Presentation and exposure are separate GDT callbacks and reach the listener separately.
        ad.listener.onAdShow();
    }

    @Override
    public void onADExposure() {
        ad.listener.onAdExposure();
    }

    @Override
    public void onADClicked() {
        ad.listener.onAdClick();
    }

    @Override
    public void onADDismissed() {
        ad.listener.onAdDismiss();
    }
}
