package com.pelvavik.plugin;

/** A network's feed ad. */
public abstract class FeedAdAdapter extends LoadedAd {
}
