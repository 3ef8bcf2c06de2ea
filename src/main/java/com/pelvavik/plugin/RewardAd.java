/*
 * Empty marker interface, implemented by RewardAdImpl.
 */
package com.pelvavik.plugin;

public interface RewardAd {
}
