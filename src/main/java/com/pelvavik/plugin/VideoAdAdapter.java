/*
 * Holds the AdInfo of a network's video ad loader, null until assigned.
 */
package com.pelvavik.plugin;

/** A network's video ad loader. */
public class VideoAdAdapter {
    public AdInfo adInfo;
}
