/*
 * A reward ad on GdtAd; the constructor passes the context, slot and callback to GdtAd.
 */
package com.pelvavik.plugin;

import android.content.Context;

public class RewardAdImpl extends GdtAd implements RewardAd {
    public RewardAdImpl(Context c, AdSlot s, RewardAdCallback cb) {
        super(c, s, cb);
    }
}
