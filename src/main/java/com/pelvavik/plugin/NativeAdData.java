/*
 * Plain holder linking a network's native ad to its FeedAd wrapper and its interaction, status and
 * video listeners; each field is null until set.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.nativ.NativeAd;
import com.pelvavik.fusionsdk.api.FeedAd;

/** A network's native ad, its app wrapper and listeners. */
public class NativeAdData {
    public NativeAd parent;
    public FeedAd.AdInteractionListener interactionListener;
    public StatusCallback statusCallback;
    public NativeVideoCallback videoCallback;
}
