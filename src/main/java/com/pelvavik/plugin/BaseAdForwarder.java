/*
 * Ties one load's ad events to its loader through a load number fixed at construction;
 * BaseAdLoader.bindAdapter fills the other fields. A later load raises the loader's number, so the
 * events of an older forwarder are dropped.
 */
package com.pelvavik.plugin;

/** Passes one load's events to its loader while that load is current. */
public abstract class BaseAdForwarder {
    public final int loadNumber;
    public BaseAdLoader loader;
    public LoadedAd ad;
    public AdInfo adInfo;
    public ActivityTracker activityHolder;
    public Object callback;

    public BaseAdForwarder(int loadNumber) {
        this.loadNumber = loadNumber;
    }

    public abstract void onAdLoaded(LoadedAd loadedAd);

    public abstract void onAdError(int unionType, int code, String msg);

    public boolean isCurrent() {
        return loader != null && loader.loadNumber == loadNumber;
    }

    public void dispatchLoaded() {
        if (isCurrent()) {
            ad.loaded = true;
            loader.deliverAd(ad);
        }
    }

    public void dispatchError(int unionType, int code, String msg) {
        // The code passed in is replaced by the loader's load error code before it is reported.
        if (isCurrent()) loader.notifyError(unionType, loader.getLoadErrorCode(), msg);
    }
}
