/*
 * Turns JD feed callbacks into FeedAdListener calls. A successful load alone reports nothing, and
 * the ad counts as loaded only once rendering yields a view. Exposure maps to onAdShow.
 */
package com.pelvavik.plugin;

import android.view.View;

import com.jd.ad.sdk.imp.JadListener;

public class JadFeedLoadListener implements JadListener {
    public final JadFeedAd ad;

    public JadFeedLoadListener(JadFeedAd ad) {
        this.ad = ad;
    }

    @Override
    public void onLoadSuccess() {
    }

    @Override
    public void onLoadFailure(int code, String msg) {
        ad.listener.onAdError(code, msg);
    }

    @Override
    public void onRenderSuccess(View view) {
        // The wrapper is stored on the ad before the listener runs, so the listener can read
        // ad.adView.
        ad.adView = new FeedAdView(ad.context, view);
        ad.listener.onAdLoaded(ad, ad.adView);
    }

    @Override
    public void onClick() {
        ad.listener.onAdClick();
    }

    @Override
    public void onExposure() {
        ad.listener.onAdShow();
    }

    @Override
    public void onClose() {
        ad.listener.onAdClose();
    }
}
