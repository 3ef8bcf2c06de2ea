package com.pelvavik.plugin;

public class BannerAdImpl extends GdtAd implements BannerAd {
    public BannerAdImpl(android.content.Context c, AdSlot s, BannerAdCallback cb) { super(c, s, cb); }
}
