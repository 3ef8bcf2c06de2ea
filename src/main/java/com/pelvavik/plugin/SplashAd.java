/*
 * Empty marker interface, implemented by SplashAdImpl.
 */
package com.pelvavik.plugin;

public interface SplashAd {
}
