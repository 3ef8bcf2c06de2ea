package com.pelvavik.plugin;

public class SplashAdImpl extends GdtAd implements SplashAd {
    public SplashAdImpl(android.content.Context c, AdSlot s, VideoCompleteListener l) { super(c, s, l); }
}
