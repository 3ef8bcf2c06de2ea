package com.pelvavik.plugin;

public class CustomAdImpl extends GdtAd implements CustomAd {
    public CustomAdImpl(android.content.Context c, AdSlot s, AdRequestParams p, CustomAdListener l) { super(c, s, p, l); }
}
