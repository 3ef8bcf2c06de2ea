package com.pelvavik.plugin;

import android.view.View;

import com.jd.ad.sdk.imp.JadListener;

public class JadFeedLoadListener implements JadListener {
    public final FeedAd2 ad;

    public JadFeedLoadListener(FeedAd2 ad) { this.ad = ad; }

    public void onLoadSuccess() {}
    public void onLoadFailure(int code, String msg) { ad.listener.onAdError(code, msg); }
    public void onRenderSuccess(View view) { ad.listener.onAdLoaded(ad, ad.adView = new FeedAdView(ad.context, view)); }
    public void onClick() { ad.listener.onAdClick(); }
    public void onExposure() { ad.listener.onAdShow(); }
    public void onClose() { ad.listener.onAdClose(); }
}
