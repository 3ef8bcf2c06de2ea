/*
 * A splash ad on GdtAd; the constructor passes the context, slot and listener to GdtAd.
 */
package com.pelvavik.plugin;

import android.content.Context;

public class SplashAdImpl extends GdtAd implements SplashAd {
    public SplashAdImpl(Context c, AdSlot s, VideoCompleteListener l) {
        super(c, s, l);
    }
}
