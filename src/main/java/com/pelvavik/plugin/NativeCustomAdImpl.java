/*
 * A native custom ad on GdtAd; the constructor passes the context, slot and callback straight to
 * GdtAd.
 */
package com.pelvavik.plugin;

import android.content.Context;

public class NativeCustomAdImpl extends GdtAd implements NativeCustomAd {
    public NativeCustomAdImpl(Context c, AdSlot s, NativeAdLoadCallback cb) {
        super(c, s, cb);
    }
}
