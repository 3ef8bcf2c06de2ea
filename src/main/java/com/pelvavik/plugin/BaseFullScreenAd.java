/*
 * Base of network full screen video ads: holds the context, slot and event listener, leaves
 * loading, the network ad object and bidding reports to subclasses, and derives validity from the
 * loaded flag.
 */
package com.pelvavik.plugin;

import android.content.Context;

/** A network's full screen video ad, a FullScreenAdSource once loaded. */
public abstract class BaseFullScreenAd implements FullScreenAdSource {
    public final Context context;
    public final AdSlot adSlot;
    public final FullScreenEventListener listener;
    public boolean loaded;

    public BaseFullScreenAd(Context context, AdSlot adSlot, FullScreenEventListener listener) {
        this.context = context;
        this.adSlot = adSlot;
        this.listener = listener;
    }

    public abstract int getPlatformType();

    public abstract void loadAd();

    public abstract Object getAdObject();

    public abstract void sendWinNotification(double price, double secondPrice);

    public abstract void sendLossNotification(int reason, int winPrice);

    @Override
    public boolean isValid() {
        // Both must hold: a loaded flag without an ad object, or an object that was never loaded,
        // counts as invalid.
        return loaded && getAdObject() != null;
    }
}
