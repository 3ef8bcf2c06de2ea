/*
 * Passes context, slot, load params and callback to GdtAd, which keeps the last two in args.
 */
package com.pelvavik.plugin;

import android.content.Context;

public class FeedAdImpl extends GdtAd implements FeedAd {
    public FeedAdImpl(Context c, AdSlot s, AdLoadParams p, AdLoadCallback cb) {
        super(c, s, p, cb);
    }
}
