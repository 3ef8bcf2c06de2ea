/*
 * Sits between a video ad adapter and the app's VideoAdListener. Load success prepares the ads and
 * reports through notifyLoaded, and load failure goes through notifyError. Playback, render and
 * close callbacks are forwarded only while isActive() is true and a listener is set. Show and
 * click also record per-slot stats and send a report with the adapter's AdInfo. A click that
 * VideoListenerHelper flags as a duplicate is dropped entirely.
 */
package com.pelvavik.plugin;

import android.view.View;

import java.util.List;

/**
 * 转发视频广告事件的监听器
 */
public class ForwardingAdListener extends BaseAdListener implements VideoAdListener {
    /**
     * trackLoadMetrics goes to BaseAdListener unchanged.
     */
    public ForwardingAdListener(boolean trackLoadMetrics) {
        super(trackLoadMetrics);
    }

    @Override
    public void onAdLoaded(VideoAdAdapter adapter, List trackers) {
        // Preparation with the base loadState happens before notifyLoaded, and both receive the
        // same trackers list.
        VideoListenerHelper.prepareAds(adapter, trackers, loadState);
        notifyLoaded(trackers);
    }

    @Override
    public void onAdClicked(VideoAdHandle controller) {
        if (this.isActive()) {
            AdInfo adInfo = this.getAdInfo();
            // The duplicate check comes before any counting, so a rejected click leaves the stats,
            // the report and the app listener untouched.
            if (!VideoListenerHelper.isDuplicate(adInfo, controller, 1)) {
                if (this.adSlot != null) {
                    // Stats need a slot; when adSlot is null the click is still reported and
                    // forwarded.
                    AdStats.INSTANCE.recordClick(this.adSlot.id);
                }
                // Reporting uses the application context from FusionSdk and report data taken from
                // the controller.
                VideoListenerHelper.reportClick(FusionSdk.appContext, this.adSlot, VideoListenerHelper.getReportData(controller), adInfo, controller);
                if (this.listener != null) {
                    ((VideoAdListener) this.listener).onAdClicked(controller);
                }
            }
        }
    }

    @Override
    public void onVideoStart(VideoAdHandle controller) {
        if (this.isActive() && this.listener != null) {
            ((VideoAdListener) this.listener).onVideoStart(controller);
        }
    }

    @Override
    public void onVideoResume(VideoAdHandle controller) {
        if (this.isActive() && this.listener != null) {
            ((VideoAdListener) this.listener).onVideoResume(controller);
        }
    }

    /**
     * Returns null before an adapter is bound, and that null is passed on to the report helpers.
     */
    public final AdInfo getAdInfo() {
        VideoAdAdapter adapter = (VideoAdAdapter) this.adapter;
        return adapter != null ? adapter.adInfo : null;
    }

    @Override
    public void onVideoComplete(VideoAdHandle controller) {
        if (this.isActive() && this.listener != null) {
            ((VideoAdListener) this.listener).onVideoComplete(controller);
        }
    }

    @Override
    public void onSkippedVideo(VideoAdHandle controller) {
        if (this.isActive() && this.listener != null) {
            ((VideoAdListener) this.listener).onSkippedVideo(controller);
        }
    }

    @Override
    public void onAdShow(VideoAdHandle ad, View view) {
        if (this.isActive()) {
            if (this.adSlot != null) {
                // Shows have no duplicate check, so each active onAdShow is counted and reported.
                AdStats.INSTANCE.recordShow(this.adSlot.id);
            }
            AdInfo adInfo = this.getAdInfo();
            VideoListenerHelper.reportShow(FusionSdk.appContext, this.adSlot, VideoListenerHelper.getReportData(ad), adInfo, ad);
            if (this.listener != null) {
                ((VideoAdListener) this.listener).onAdShow(ad, view);
            }
        }
    }

    @Override
    public void onVideoPause(VideoAdHandle ad) {
        if (this.isActive() && this.listener != null) {
            ((VideoAdListener) this.listener).onVideoPause(ad);
        }
    }

    @Override
    public void onAdClosed(VideoAdHandle ad) {
        if (this.isActive() && this.listener != null) {
            ((VideoAdListener) this.listener).onAdClosed(ad);
        }
    }

    @Override
    public void onRenderSuccess(VideoAdHandle ad, float width, float height) {
        if (this.isActive() && this.listener != null) {
            ((VideoAdListener) this.listener).onRenderSuccess(ad, width, height);
        }
    }

    @Override
    public void onVideoProgress(VideoAdHandle ad, long position, long duration) {
        if (this.isActive() && this.listener != null) {
            ((VideoAdListener) this.listener).onVideoProgress(ad, position, duration);
        }
    }

    @Override
    public void onRenderFail(VideoAdHandle ad, int errorCode, String errorInfo) {
        if (this.isActive() && this.listener != null) {
            ((VideoAdListener) this.listener).onRenderFail(ad, errorCode, errorInfo);
        }
    }

    @Override
    public void onVideoError(VideoAdHandle ad, int errorCode, String errorInfo) {
        if (this.isActive() && this.listener != null) {
            ((VideoAdListener) this.listener).onVideoError(ad, errorCode, errorInfo);
        }
    }

    @Override
    public void onLoadFailed(int flag, int errorCode, String errorInfo) {
        // Load failure skips the isActive check and goes straight to the base notifyError.
        notifyError(flag, errorCode, errorInfo);
    }
}
