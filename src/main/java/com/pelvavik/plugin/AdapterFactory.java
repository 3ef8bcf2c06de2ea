/*
 * One factory per network, registered by type in AdapterRegistry.
 */
package com.pelvavik.plugin;

import android.content.Context;

/** Creates a network's feed ad. */
public interface AdapterFactory {
    FeedAdAdapter createFeedAd(Context context, AdSlot adSlot, AdEventForwarder listener);
}
