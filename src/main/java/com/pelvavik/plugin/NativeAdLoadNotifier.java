/*
 * When run, reports event 1006 for the given ad source through VideoListenerHelper, then passes
 * the loaded list to the composite's listener if one is set. The report is sent even when there is
 * no listener.
 */
package com.pelvavik.plugin;

import java.util.List;

/**
 * 通知广告加载
 */
public class NativeAdLoadNotifier implements Runnable {
    public final NativeAdSource ad;
    public final CompositeNativeAd owner;
    public final List ads;

    public NativeAdLoadNotifier(CompositeNativeAd composite, NativeAdSource adInterface, List list) {
        owner = composite;
        ad = adInterface;
        ads = list;
    }

    @Override
    public void run() {
        VideoListenerHelper.report(FusionSdk.appContext, 1006, VideoListenerHelper.toReportData(ad));
        if (owner.listener != null) {
            owner.listener.onNativeAdLoad(ads);
        }
    }
}
