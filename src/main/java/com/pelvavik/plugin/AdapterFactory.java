package com.pelvavik.plugin;

import android.content.Context;

/** Creates a network's feed ad. */
public interface AdapterFactory {
    FeedAdAdapter createAd1(Context context, AdSlot adSlot, AdEventForwarder listener);
}
