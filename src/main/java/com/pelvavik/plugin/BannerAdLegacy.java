package com.pelvavik.plugin;

public class BannerAdLegacy extends GdtAd implements BannerAd {
    public BannerAdLegacy(android.content.Context c, AdSlot s, BannerAdCallback cb) { super(c, s, cb); }
}
