package com.pelvavik.plugin;

public class NativeCustomAdImpl extends GdtAd implements NativeCustomAd {
    public NativeCustomAdImpl(android.content.Context c, AdSlot s, NativeAdLoadCallback cb) { super(c, s, cb); }
}
