package com.pelvavik.plugin;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;

public class BaiduFullScreenListener implements FullScreenVideoAd.FullScreenVideoAdListener {
    public final BaiduFullScreenVideoAd ad;
    public final FullScreenEventListener l;

    public BaiduFullScreenListener(BaiduFullScreenVideoAd ad) { this.ad = ad; l = ad.listener; }

    public void onAdLoaded() { ad.loaded = true; l.onAdLoaded(ad); }
    public void onAdFailed(String reason) { l.onAdError(ErrorCode.NO_AD.code, reason); }
    public void onAdShow() { ad.loaded = false; l.onAdShow(); }
    public void onAdClick() { l.onAdClick(); }
    public void onAdClose(float playScale) { l.onAdClose(); }
    public void onAdSkip(float playScale) { l.onSkippedVideo(); }
    public void playCompletion() { l.onVideoComplete(); }
}
