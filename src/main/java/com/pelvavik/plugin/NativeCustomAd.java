/*
 * Empty marker interface, implemented by NativeCustomAdImpl.
 */
package com.pelvavik.plugin;

public interface NativeCustomAd {
}
