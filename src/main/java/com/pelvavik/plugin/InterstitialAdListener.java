/*
 * A marker listener with no methods, stored in GdtAd's args by InterstitialAdImpl.
 */
package com.pelvavik.plugin;

public interface InterstitialAdListener {
}
