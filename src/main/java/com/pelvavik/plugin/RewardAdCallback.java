/*
 * Empty type, used as the callback of RewardAdImpl.
 */
package com.pelvavik.plugin;

public interface RewardAdCallback {
}
