/*
 * Relays ad lifecycle events from an ad source to a registered callback, using the helpers of
 * BaseAdForwarder, which is built with a load number. Load and error events go straight to
 * dispatchLoaded and dispatchError. Close, show and click events are dropped unless isCurrent()
 * holds, and only then are they cast to AdShowListener and forwarded.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.view.View;

public class AdEventForwarder extends BaseAdForwarder implements AdShowListener {
    public AdEventForwarder(int loadNumber) {
        super(loadNumber);
    }

    @Override
    public void onAdLoaded(LoadedAd loadedAd) {
        dispatchLoaded();
    }

    @Override
    public void onAdError(int unionType,int adPlatform,String errorMsg) {
        dispatchError(unionType,adPlatform,errorMsg);
    }

    @Override
    public void onAdClose() {
        if (isCurrent()) {
            if (callback != null) ((AdShowListener) callback).onAdClose();
        }
    }

    @Override
    public void onAdShow() {
        if (isCurrent()) {
            // The show is reported before the callback hears of it.
            VideoListenerHelper.reportShow(FusionSdk.appContext, adInfo, activityHolder, ad);
            if (callback != null) ((AdShowListener) callback).onAdShow();
            try {
                // Uses the holder's activity and falls back to the tracked top activity. Any
                // failure here, including the ReportableAd cast, is swallowed so it cannot disturb
                // the show event.
                Activity activity = activityHolder != null ? activityHolder.getActivity() : null;
                if (null == activity) activity = ActivityTracker.getTopActivity();
                if (null != activity) {
                    ListenerUtils.inspect(activity, adInfo, ((ReportableAd) ad).getReportInfo(), 2);
                }
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void onAdClick(View v) {
        if (isCurrent()) {
            // The notify decision is taken before reportClick runs, so the click is reported
            // either way while only shouldNotifyClick decides whether the callback sees it.
            boolean shouldNotify = VideoListenerHelper.shouldNotifyClick(adInfo);
            VideoListenerHelper.reportClick(FusionSdk.appContext, adInfo, activityHolder, ad);
            if (shouldNotify) {
                if (callback != null) ((AdShowListener) callback).onAdClick(v);
            }
        }
    }
}
