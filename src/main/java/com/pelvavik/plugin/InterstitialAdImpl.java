package com.pelvavik.plugin;

public class InterstitialAdImpl extends GdtAd implements InterstitialAd {
    public InterstitialAdImpl(android.content.Context c, AdSlot s, AdRequestParams p, InterstitialAdListener l) { super(c, s, p, l); }
}
