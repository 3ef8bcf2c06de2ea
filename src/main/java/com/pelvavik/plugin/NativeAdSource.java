/*
 * Gives callers the AdSlot a native ad loader was created for.
 */
package com.pelvavik.plugin;

/** A network's native ad loader: the slot it loads. */
public interface NativeAdSource {
    AdSlot getAdSlot();
}
