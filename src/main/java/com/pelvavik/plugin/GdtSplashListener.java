package com.pelvavik.plugin;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class GdtSplashListener implements SplashADListener {
    public final GdtSplashAd ad;

    public GdtSplashListener(GdtSplashAd ad) { this.ad = ad; }

    public void onADLoaded(long expireTimestamp) { ad.listener.onAdLoaded(ad); }
    public void onNoAD(AdError e) { ad.listener.onAdError(e.getErrorCode(), e.getErrorMsg()); }
    public void onADPresent() { ad.listener.onAdShow(); }
    public void onADExposure() { ad.listener.onAdExposure(); }
    public void onADClicked() { ad.listener.onAdClick(); }
    public void onADDismissed() { ad.listener.onAdDismiss(); }
}
