/*
 * Passes context, slot, request params and listener to GdtAd, which keeps the last two in args.
 */
package com.pelvavik.plugin;

import android.content.Context;

public class InterstitialAdImpl extends GdtAd implements InterstitialAd {
    public InterstitialAdImpl(Context c, AdSlot s, AdRequestParams p, InterstitialAdListener l) {
        super(c, s, p, l);
    }
}
