/*
 * Empty callback type passed to banner ad constructors.
 */
package com.pelvavik.plugin;

public interface BannerAdCallback {
}
