/*
 * Creates feed ad adapters for BaseAdLoader and delivers loaded ones to a FeedAdLoadListener.
 * After a null-context check, createAd tries AdCache unless skipCache is true, then falls back to
 * a factory from AdapterRegistry. Whichever path it takes, the result goes through bindAdapter,
 * even when it is null. Errors use codes -2001003 for no fill and -2001004 for load failure.
 */
package com.pelvavik.plugin;

import android.content.Context;

public class FeedAdLoader extends BaseAdLoader {
    public FeedAdLoader(Context context, FeedAdLoadListener loadListener, int adCount) {
        super(context, loadListener, adCount);
    }

    @Override
    public LoadedAd createAd(Context context, AdSlot adSlot, int maxResponse, int loadTimeout) {
        if (context == null) {
            return null;
        }
        // A new forwarder is made for each created ad, tagged with the loader's loadNumber.
        AdEventForwarder eventForwarder = new AdEventForwarder(loadNumber);
        FeedAdAdapter adapter = null;
        if (!this.skipCache()) {
            adapter = (FeedAdAdapter) AdCache.INSTANCE.get(context, adSlot, eventForwarder, FeedAdAdapter.class);
        }
        if (adapter == null) {
            AdapterFactory factory = AdapterRegistry.INSTANCE.findFactory(adSlot);
            if (factory != null) {
                adapter = factory.createFeedAd(context, adSlot, eventForwarder);
            } else {
                // When no factory exists for the slot, the registry reports it and adapter stays
                // null, yet it is still bound and returned.
                AdapterRegistry.INSTANCE.reportMissingAdapter(adSlot, eventForwarder);
            }
        }
        this.bindAdapter(adapter, adSlot, eventForwarder, loadNumber);
        return adapter;
    }

    @Override
    public void deliverAd(LoadedAd baseAd) {
        if (this.listener != null) {
            ((FeedAdLoadListener) this.listener).onAdLoaded((FeedAdAdapter) baseAd);
        }
    }

    @Override
    public int getNoFillErrorCode() {
        return -2001003;
    }

    @Override
    public int getLoadErrorCode() {
        return -2001004;
    }
}
