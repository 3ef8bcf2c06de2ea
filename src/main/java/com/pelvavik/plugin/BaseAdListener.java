/*
 * Links a video adapter, its slot and the app's listener through bind, then passes on loaded and
 * failed results until destroy makes it inactive.
 */
package com.pelvavik.plugin;

import android.os.SystemClock;

import java.util.List;

/** Passes an adapter's results to the app's listener while active. */
public abstract class BaseAdListener {
    public final boolean trackLoadMetrics;
    public long loadState;
    public AdSlot adSlot;
    public Object adapter;
    public Object listener;
    public boolean active = true;

    public BaseAdListener(boolean trackLoadMetrics) {
        this.trackLoadMetrics = trackLoadMetrics;
    }

    public void bind(VideoAdAdapter adapter, AdSlot adSlot, VideoAdListener listener) {
        this.adapter = adapter;
        this.adSlot = adSlot;
        this.listener = listener;
        // Each bind gives the adapter a new AdInfo for this slot, replacing any earlier one.
        adapter.adInfo = new AdInfo(adSlot);
        // The elapsed-realtime start is recorded only when tracking; otherwise loadState stays 0.
        if (trackLoadMetrics) loadState = SystemClock.elapsedRealtime();
    }

    public boolean isActive() {
        return active;
    }

    public void destroy() {
        active = false;
    }

    public void notifyLoaded(List trackers) {
        // Dropped once destroyed or while no listener is bound; the casts rely on bind having
        // stored a VideoAdAdapter and a VideoAdListener.
        if (isActive() && listener != null) ((VideoAdListener) listener).onAdLoaded((VideoAdAdapter) adapter, trackers);
    }

    public void notifyError(int flag, int code, String msg) {
        if (isActive() && listener != null) ((VideoAdListener) listener).onLoadFailed(flag, code, msg);
    }
}
