/*
 * A marker interface with no members; InterstitialAdImpl implements it.
 */
package com.pelvavik.plugin;

public interface InterstitialAd {
}
