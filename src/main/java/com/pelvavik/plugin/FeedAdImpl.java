package com.pelvavik.plugin;

public class FeedAdImpl extends GdtAd implements FeedAd {
    public FeedAdImpl(android.content.Context c, AdSlot s, AdLoadParams p, AdLoadCallback cb) { super(c, s, p, cb); }
}
