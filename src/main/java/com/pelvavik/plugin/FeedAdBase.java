/*
 * Common state of one network's feed ad: context, config, request and the listener that hears the
 * outcome. A subclass's loadAd starts the network load and later calls listener. getAdType returns
 * the subclass's fixed type number; JadFeedAd returns 19.
 */
package com.pelvavik.plugin;

import android.content.Context;

public abstract class FeedAdBase {
    public final Context context;
    public final AdConfig config;
    public final FeedRequest request;
    public final FeedAdListener listener;

    public FeedAdBase(Context context, AdConfig config, FeedRequest request, FeedAdListener listener) {
        this.context = context;
        this.config = config;
        this.request = request;
        this.listener = listener;
    }

    public abstract void loadAd();

    public abstract int getAdType();
}
