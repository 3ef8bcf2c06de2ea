/*
 * Empty parameter type taken by BaseAdProvider.createFeedAd.
 */
package com.pelvavik.plugin;

public class AdLoadParams {
}
