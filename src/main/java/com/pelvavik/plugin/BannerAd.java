/*
 * Marker type for the banner ads that BaseAdProvider creates.
 */
package com.pelvavik.plugin;

public interface BannerAd {
}
