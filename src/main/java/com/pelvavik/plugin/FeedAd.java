/*
 * A marker interface with no members; FeedAdImpl implements it.
 */
package com.pelvavik.plugin;

public interface FeedAd {
}
