/*
 * Passes context, slot, request params and listener to GdtAd, which keeps the last two in its args
 * array.
 */
package com.pelvavik.plugin;

import android.content.Context;

public class CustomAdImpl extends GdtAd implements CustomAd {
    public CustomAdImpl(Context c, AdSlot s, AdRequestParams p, CustomAdListener l) {
        super(c, s, p, l);
    }
}
