/*
 * A marker interface with no members; CustomAdImpl implements it.
 */
package com.pelvavik.plugin;

public interface CustomAd {
}
