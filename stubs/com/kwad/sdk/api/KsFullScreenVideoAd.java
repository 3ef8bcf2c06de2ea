// Plain stand-in for the Kuaishou ad SDK.
package com.kwad.sdk.api;

public class KsFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdClicked();
        void onPageDismiss();
        void onVideoPlayEnd();
        void onSkippedVideo();
    }

    public final KsScene scene;
    boolean enable = true;
    public int ecpm, interactionType = 2;
    public FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd(KsScene scene) { this.scene = scene; }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) { listener = l; }

    /**
     * Only onAdShow is ever fired here; the activity and config are ignored and nothing plays.
     */
    public void showFullScreenVideoAd(android.app.Activity a, Object config) {
        if (enable && listener != null) new android.os.Handler(android.os.Looper.getMainLooper()).post(listener::onAdShow);
        enable = false;
    }

    public boolean isAdEnable() { return enable; }
    public int getInteractionType() { return interactionType; }
    public int getECPM() { return ecpm; }
}
