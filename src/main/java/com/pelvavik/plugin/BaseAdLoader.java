/*
 * Runs loads for one context and error listener. load raises loadNumber and asks the subclass to
 * create the ad, and bindAdapter wires that ad to a forwarder that reports back through deliverAd.
 * Errors reach the listener through the main handler.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;

/** Loads an ad; only the current load's forwarder is heard. */
public abstract class BaseAdLoader {
    public final Context context;
    public final ErrorListener listener;
    public final int adCount;
    public int timeout;
    public boolean noCache;
    public int loadNumber;

    public BaseAdLoader(Context context, ErrorListener listener, int adCount) {
        this.context = context;
        this.listener = listener;
        this.adCount = adCount;
    }

    public abstract LoadedAd createAd(Context context, AdSlot adSlot, int maxResponse, int loadTimeout);

    public abstract void deliverAd(LoadedAd ad);

    public abstract int getNoFillErrorCode();

    public abstract int getLoadErrorCode();

    public boolean skipCache() {
        return noCache;
    }

    public void load(AdSlot adSlot) {
        // Incrementing first makes forwarders from earlier loads stale, because
        // BaseAdForwarder.isCurrent compares their number with this one.
        loadNumber++;
        // A null from createAd counts as no fill and is reported with the subclass's no-fill code.
        if (createAd(context, adSlot, adCount, timeout) == null) notifyError(adSlot.unionType, getNoFillErrorCode(), "no fill");
    }

    public void bindAdapter(LoadedAd ad, AdSlot adSlot, AdEventForwarder forwarder, int seq) {
        forwarder.loader = this;
        forwarder.ad = ad;
        forwarder.callback = listener;
        forwarder.adInfo = new AdInfo(adSlot);
        if (context instanceof Activity) forwarder.activityHolder = new ActivityTracker((Activity) context);
        // The forwarder's fields are set even without an ad; the ad's own links need a non-null
        // ad.
        if (ad == null) return;
        ad.adSlot = adSlot;
        ad.adInfo = forwarder.adInfo;
        ad.listener = forwarder;
        // An ad that is already loaded is delivered at once through the forwarder; otherwise its
        // load starts here.
        if (ad.loaded) forwarder.dispatchLoaded();
        else ad.loadAd();
    }

    public void notifyError(int type, int code, String msg) {
        ListenerUtils.getMainHandler().post(new ErrorCallbackRunnable(listener, type, code, msg));
    }
}
