/*
 * Loads a JD feed ad sized to fit its slot. The listener hears the result only after the SDK has
 * rendered a view. The JD SDK is prepared with the config's app id and key first. The slot is then
 * sized in dp from the config or the screen. JadFeedLoadListener receives every SDK event and
 * stores the rendered view in adView.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.util.DisplayMetrics;

import com.jd.ad.sdk.dl.model.JADSlot;
import com.jd.ad.sdk.feed.JADFeed;

/**
 * Feed广告包装类
 */
public class JadFeedAd extends FeedAdBase {
    /**
     * Null until JadFeedLoadListener's onRenderSuccess fills it.
     */
    public FeedAdView adView;

    public JadFeedAd(Context context, AdConfig adConfig, FeedRequest adRequest, FeedAdListener mAdListener) {
        super(context, adConfig, adRequest, mAdListener);
    }

    public JADFeed feedAd;

    @Override
    public void loadAd() {
        // Runs before any JADFeed is built, on every load.
        ListenerUtils.prepareFeed(context, config.appId, config.appKey);
        // 获取屏幕参数
        DisplayMetrics screenMetrics = context.getResources().getDisplayMetrics();
        // 获取广告宽高比
        float adAspectRatio = 0.33f;
        // Both sides must be positive to replace the 0.33 height-to-width default; a zero width
        // would otherwise divide by zero.
        if (config.imageWidth > 0 && config.imageHeight > 0) {
            // Example: a 1280x720 image gives 0.5625.
            adAspectRatio = config.imageHeight * 1.0f / config.imageWidth;
        }
        // 获取容器宽度
        float adSlotWidth = config.adWidth > 0 ? config.adWidth : (screenMetrics.widthPixels / screenMetrics.density);
        // 计算容器高度
        float adSlotHeight = config.adHeight > 0 ? config.adHeight : adSlotWidth * adAspectRatio;
        // The close button stays visible, so users can close the ad and trigger onClose.
        JADSlot slot = new JADSlot.Builder().setSlotID(config.slotId).setSize(adSlotWidth, adSlotHeight).setCloseButtonHidden(false).build();
        feedAd = new JADFeed(context, slot);
        // Each load builds a new JADFeed and replaces the previous one in feedAd.
        feedAd.loadAd(new JadFeedLoadListener(this));
    }

    @Override
    public int getAdType() {
        return 19;
    }
}
