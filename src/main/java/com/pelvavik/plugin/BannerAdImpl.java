/*
 * Banner ad built on GdtAd; it passes context, slot and callback straight through.
 */
package com.pelvavik.plugin;

import android.content.Context;

public class BannerAdImpl extends GdtAd implements BannerAd {
    public BannerAdImpl(Context c, AdSlot s, BannerAdCallback cb) {
        super(c, s, cb);
    }
}
