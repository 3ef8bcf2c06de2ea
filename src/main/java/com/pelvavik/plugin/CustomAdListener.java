/*
 * A marker listener with no methods; CustomAdImpl takes one and stores it in GdtAd's args.
 */
package com.pelvavik.plugin;

public interface CustomAdListener {
}
