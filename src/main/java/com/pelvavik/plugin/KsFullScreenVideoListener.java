/*
 * Runs both halves of a Kuaishou full screen video. As the load listener it keeps the first
 * returned ad and reports itself to FullScreenEventListener as the loaded source. As the source it
 * shows that ad with itself as interaction listener. The ad's play events then come back here and
 * go to the same FullScreenEventListener. Every query answers invalid or 0 until an ad has loaded.
 */
package com.pelvavik.plugin;

import android.app.Activity;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/** Kuaishou's load result and ad's interactions to a FullScreenEventListener; also the loaded ad's source. */
public class KsFullScreenVideoListener implements KsLoadManager.FullScreenVideoAdListener, KsFullScreenVideoAd.FullScreenVideoAdInteractionListener, FullScreenAdSource {
    public final FullScreenEventListener listener;
    /**
     * Null until a non-empty load result arrives.
     */
    public KsFullScreenVideoAd ad;

    public KsFullScreenVideoListener(FullScreenEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(int code, String msg) {
        listener.onAdError(code, msg);
    }

    @Override
    public void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads) {
        // A null or empty list is treated as a failure with NO_AD's code 40005 and message "no
        // ad", through the same path as an SDK error.
        if (ads == null || ads.isEmpty()) onError(ErrorCode.NO_AD.code, ErrorCode.NO_AD.msg);
        else {
            // Only the first ad is used; any others in the list are dropped.
            ad = ads.get(0);
            // Passes this object, not the Kuaishou ad, so callers only see FullScreenAdSource.
            listener.onAdLoaded(this);
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (ad != null) {
            // Set right before showing, so the events of this showing reach the listener.
            ad.setFullScreenVideoAdInteractionListener(this);
            // Called before any ad has loaded, this does nothing.
            ad.showFullScreenVideoAd(activity, null);
        }
    }

    @Override
    public boolean isValid() {
        // False before load, and false once Kuaishou reports the ad disabled.
        return ad != null && ad.isAdEnable();
    }

    @Override
    public int getInteractionType() {
        // 0 before load, the same value as a GDT non-download ad.
        return ad == null ? 0 : ad.getInteractionType();
    }

    @Override
    public int getEcpm() {
        // 0 before load.
        return ad == null ? 0 : ad.getECPM();
    }

    @Override
    public void onAdShow() {
        listener.onAdShow();
    }

    @Override
    public void onAdClicked() {
        listener.onAdClick();
    }

    @Override
    public void onPageDismiss() {
        // Closing the ad's page is reported as the ad closing.
        listener.onAdClose();
    }

    @Override
    public void onVideoPlayEnd() {
        // The end of playback is reported as video complete.
        listener.onVideoComplete();
    }

    @Override
    public void onSkippedVideo() {
        listener.onSkippedVideo();
    }
}
