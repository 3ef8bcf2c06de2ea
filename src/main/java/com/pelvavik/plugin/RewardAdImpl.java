package com.pelvavik.plugin;

public class RewardAdImpl extends GdtAd implements RewardAd {
    public RewardAdImpl(android.content.Context c, AdSlot s, RewardAdCallback cb) { super(c, s, cb); }
}
