/*
 * Base of network splash ads: keeps context, slot, listener and options, and leaves loading,
 * showing, bidding reports and the interaction type to subclasses. Valid means only that a network
 * ad object exists. The listener is not final, so it can be replaced after construction.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseSplashAd {
    public final Context context;
    public final AdSlot adSlot;
    public SplashEventListener listener;
    public final SplashOptions options;

    public BaseSplashAd(Context context, AdSlot adSlot, SplashEventListener listener, SplashOptions options) {
        this.context = context;
        this.adSlot = adSlot;
        this.listener = listener;
        this.options = options;
    }

    public abstract int getPlatformType();

    public abstract void loadAd();

    public abstract Object getAdObject();

    public abstract void showSplash();

    public abstract void sendLossNotification(int reason, int winPrice);

    public abstract void sendWinNotification(double price, double secondPrice);

    public abstract int getInteractionType();

    public abstract String getTag();

    public boolean isValid() {
        return getAdObject() != null;
    }

    public ViewGroup getAdContainer() {
        // Null options give no container instead of an exception.
        return options == null ? null : options.container;
    }

    public static Activity findActivity(View view) {
        // Only a view whose context is itself an Activity qualifies; a context that merely wraps
        // an activity gives null.
        Context c = view == null ? null : view.getContext();
        return c instanceof Activity ? (Activity) c : null;
    }
}
