package com.pelvavik.plugin;

import android.app.Activity;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/** Kuaishou's load result to a FullScreenEventListener; also the loaded ad's source. */
public class KsFullScreenVideoListener implements KsLoadManager.FullScreenVideoAdListener, FullScreenAdSource {
    public final FullScreenEventListener l;
    public KsFullScreenVideoAd ad;

    public KsFullScreenVideoListener(FullScreenEventListener listener) { l = listener; }

    public void onError(int code, String msg) { l.onAdError(code, msg); }

    public void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads) {
        if (ads == null || ads.isEmpty()) onError(ErrorCode.NO_AD.code, ErrorCode.NO_AD.msg);
        else {
            ad = ads.get(0);
            l.onAdLoaded(this);
        }
    }

    public void showAd(Activity activity) {
        if (ad != null) ad.showFullScreenVideoAd(activity, null);
    }

    public boolean isValid() { return ad != null && ad.isAdEnable(); }
    public int getInteractionType() { return ad == null ? 0 : ad.getInteractionType(); }
    public int getEcpm() { return ad == null ? 0 : ad.getECPM(); }
}
