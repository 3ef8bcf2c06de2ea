/*
 * Gives the app one object for both feed and template ads. Each setter only stores the listener on
 * the underlying data object, which later reads it. The constructor decides which data field is
 * set, and the other stays null.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.api.FeedAd;
import com.pelvavik.fusionsdk.api.NativeExpressAd;

/** The app's FeedAd/NativeExpressAd: listeners go to its data. */
public class FeedAdWrapper implements FeedAd, NativeExpressAd {
    /**
     * Set only by the first constructor. The tag argument there is not stored.
     */
    public NativeAdData data;
    public NativeExpressAdData expressData;

    public FeedAdWrapper(NativeAdData data, String tag) {
        this.data = data;
    }

    public FeedAdWrapper(NativeExpressAdData data) {
        expressData = data;
    }

    @Override
    public void setAdInteractionListener(FeedAd.AdInteractionListener listener) {
        // Works only on a wrapper made from NativeAdData; otherwise data is null.
        data.interactionListener = listener;
    }

    @Override
    public void setAdInteractionListener(NativeExpressAd.AdInteractionListener listener) {
        // Needs the NativeExpressAdData constructor, like setRenderListener below.
        expressData.interactionListener = listener;
    }

    @Override
    public void setRenderListener(RenderListener listener) {
        expressData.renderListener = listener;
    }
}
