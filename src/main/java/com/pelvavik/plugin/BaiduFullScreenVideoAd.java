/*
 * Adapts the Baidu SDK FullScreenVideoAd to BaseFullScreenAd under platform type 8. loadAd must
 * run first, because it initializes the SDK and creates the ad object. Until then showAd does
 * nothing, interaction type and eCPM read 0, and getAdObject returns null. Load results from the
 * SDK go to BaiduFullScreenListener, and bidding notices go through BaiduBiddingHelper with the
 * same type 8.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;

/**
 * 百度全屏视频广告
 */
public class BaiduFullScreenVideoAd extends BaseFullScreenAd {

    public FullScreenVideoAd fullScreenAd;

    public BaiduFullScreenVideoAd(Context context, AdSlot adSlot, FullScreenEventListener eventListener) {
        super(context, adSlot, eventListener);
    }

    @Override
    public int getPlatformType() {
        return 8;
    }

    @Override
    public void loadAd() {
        ListenerUtils.initBaidu(this.context, this.adSlot.appId, this.adSlot.appKey);
        // Each call replaces any earlier ad object with a new one.
        fullScreenAd = new FullScreenVideoAd(this.context, this.adSlot.posId, new BaiduFullScreenListener(this), false);
        fullScreenAd.load();
    }

    @Override
    public Object getAdObject() {
        return fullScreenAd;
    }

    @Override
    public void showAd(Activity activity) {
        if (fullScreenAd != null) {
            fullScreenAd.show();
        }
    }

    @Override
    public int getInteractionType() {
        return fullScreenAd == null ? 0 : fullScreenAd.getInteractionType();
    }

    @Override
    public int getEcpm() {
        return fullScreenAd == null ? 0 : fullScreenAd.getECPM();
    }

    @Override
    public void sendWinNotification(double price, double secondPrice) {
        BaiduBiddingHelper.sendWinNotification(8, fullScreenAd, price, secondPrice);
    }

    @Override
    public void sendLossNotification(int reason, int winPrice) {
        // winPrice is not forwarded; only the reason reaches the helper.
        BaiduBiddingHelper.sendLossNotification(8, fullScreenAd, reason);
    }
}
