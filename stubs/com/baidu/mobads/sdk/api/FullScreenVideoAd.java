// Plain stand-in for the Baidu Mobads SDK.
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;

public class FullScreenVideoAd {
    public interface FullScreenVideoAdListener {
        void onAdLoaded();
        void onAdFailed(String reason);
        void onAdShow();
        void onAdClick();
        void onAdClose(float playScale);
        void onAdSkip(float playScale);
        void playCompletion();
    }

    final Handler h = new Handler(Looper.getMainLooper());
    final String id;
    final FullScreenVideoAdListener l;
    boolean ready;
    public String won, lost;
    public int ecpm, interactionType;

    public FullScreenVideoAd(android.content.Context c, String id, FullScreenVideoAdListener l, boolean surface) {
        this.id = id; this.l = l;
    }

    /**
     * No request is made here: any non-empty id posts onAdLoaded, where the real SDK fetches an ad
     * from its server.
     */
    public void load() {
        h.post(() -> {
            if (ready = id != null && !id.isEmpty()) l.onAdLoaded();
            else l.onAdFailed("no adPlaceId");
        });
    }

    public void show() {
        if (ready) h.post(l::onAdShow);
        ready = false;
    }

    public int getECPM() { return ecpm; }
    public int getInteractionType() { return interactionType; }
    public void biddingSuccess(String ecpm) { won = ecpm; }
    public void biddingFail(String reason) { lost = reason; }
}
