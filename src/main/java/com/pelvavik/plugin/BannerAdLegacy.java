/*
 * A second banner ad on GdtAd, built with the same constructor arguments.
 */
package com.pelvavik.plugin;

import android.content.Context;

public class BannerAdLegacy extends GdtAd implements BannerAd {
    public BannerAdLegacy(Context c, AdSlot s, BannerAdCallback cb) {
        super(c, s, cb);
    }
}
