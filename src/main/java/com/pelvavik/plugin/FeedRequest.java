/*
 * A marker interface with no members; FeedAdBase keeps one as its request.
 */
package com.pelvavik.plugin;

public interface FeedRequest {
}
